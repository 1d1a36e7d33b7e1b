/*
 * RecyclerView adapter that shows starline winning results in the same history_rv_item card the
 * desawar history uses. onBindViewHolder fills a recycled holder from the result at its position.
 * It builds the digit text from whichever of digit and pana are non-empty. The ViewHolder resolves
 * its views once per card, so binding does no lookups.
 */
package com.wellero.adapter.star

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.wellero.R
import com.wellero.response.starLine.StarWinningHistoryResponse

/**
 * Binds each star winning to one card, in items order; star rows have no session.
 */
class StarWinningHistoryRVAdapter(
    var items: ArrayList<StarWinningHistoryResponse.Result>,
    var context: Context,) :
    RecyclerView.Adapter<StarWinningHistoryRVAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.history_rv_item, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val data = items[position]
        holder.dateTime.text = data.date
        holder.gameNameType.text = data.game_name+" / "+data.game_type
        holder.point.text = "Bid Points : "+data.points+"\nWin Points : "+data.winning_points
        // One line for each of digit and pana that is not empty.
        var dijit = ""
        if (data.digit != "")
            dijit += "Digit : ${data.digit}\n"
        if (data.pana != "")
            dijit += "Panna : ${data.pana}\n"
        // Each appended line ends in a newline, so only the last one is cut. For example, digit 5
        // and pana 140 give two lines, Digit : 5 and Panna : 140, with no trailing newline. With
        // both empty, the text stays empty and nothing is cut.
        if (dijit.endsWith("\n")){
            dijit = dijit.substring(0, dijit.length -1)
        }
        holder.dijit.text = dijit
        // Set on every bind because holders are reused and may carry state from an earlier row; no
        // row of this adapter shows a session.
        holder.session.visibility = GONE
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var mainLay: CardView = itemView.findViewById(R.id.mainLay)
        var dateTime: TextView = itemView.findViewById(R.id.dateTime)
        var gameNameType: TextView = itemView.findViewById(R.id.gameNameType)
        var session: TextView = itemView.findViewById(R.id.session)
        var point: TextView = itemView.findViewById(R.id.points)
        var dijit: TextView = itemView.findViewById(R.id.dijit)
    }
}
