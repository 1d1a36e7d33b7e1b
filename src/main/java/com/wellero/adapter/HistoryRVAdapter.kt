/*
 * Binds each bid history result in the held list to a card row. It sets the date, game name and
 * type, session and points, then builds a multi-line summary from the open and close digit and
 * panna values. There is one row per list entry.
 */
package com.wellero.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.wellero.R
import com.wellero.response.BidHistoryResponse

import java.util.ArrayList

class HistoryRVAdapter (
    var items : ArrayList<BidHistoryResponse.Result>,
    var context: Context) :  RecyclerView.Adapter<HistoryRVAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mainLay: CardView = itemView.findViewById(R.id.mainLay)
        var dateTime: TextView = itemView.findViewById(R.id.dateTime)
        var gameNameType: TextView = itemView.findViewById(R.id.gameNameType)
        var session: TextView = itemView.findViewById(R.id.session)
        var point: TextView = itemView.findViewById(R.id.points)
        var dijit: TextView = itemView.findViewById(R.id.dijit)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.history_rv_item, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = items[position]
        holder.dateTime.text = data.date
        holder.gameNameType.text = "${data.game_name} / ${data.game_type}"
        holder.session.text = "Session : ${data.session}"
        holder.point.text = "Points : ${data.points_action}"
        // The summary starts empty on every bind, so a recycled holder never keeps lines from an
        // earlier row. If all four values are "NA", the view gets empty text.
        var dijit = ""
        val openDigit = data.open_digit
        val openPanna = data.open_pana
        val closeDigit = data.close_digit
        val closePanna = data.close_pana
        // A value is left out only when it equals "NA" exactly. Shown values keep this fixed
        // order, and every line except ClosePanna ends in a line break.
        if (openDigit != "NA"){
            dijit = "${dijit}OpenDigit:$openDigit\n"
        }
        if (openPanna != "NA"){
            dijit = "${dijit}OpenPanna:$openPanna\n"
        }
        if (closeDigit != "NA"){
            dijit = "${dijit}CloseDigit:$closeDigit\n"
        }
        if (closePanna != "NA"){
            dijit = "${dijit}ClosePanna:$closePanna"
        }
        // Drop the trailing line break left by the last shown entry
        if (dijit.endsWith("\n")){
            // Example: open digit 5 with the other three "NA" builds "OpenDigit:5\n", which
            // becomes "OpenDigit:5". When ClosePanna is shown there is no trailing break to
            // remove.
            dijit = dijit.substring(0, dijit.length - 1)
        }
        holder.dijit.text = dijit
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
