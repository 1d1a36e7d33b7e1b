/*
 * Shows winning-history results as cards. onCreateViewHolder inflates history_rv_item into a
 * ViewHolder that caches its child views, and onBindViewHolder fills those views from items at
 * each position. Each card shows the date, the game name and type, the session and the points. It
 * also builds a multi-line block from whichever digit and panna fields are not "N/A".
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
import com.wellero.response.WinningHistoryResponse

/**
 * Binds each winning-history result to one card, in items order; later changes to the list
 * show only after the caller notifies the adapter.
 */
class WinningHistoryRVAdapter(
    var items: ArrayList<WinningHistoryResponse.Result>,
    var context: Context,) :
    RecyclerView.Adapter<WinningHistoryRVAdapter.ViewHolder>() {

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
        holder.dateTime.setText(data.date)
        holder.gameNameType.text = data.game_name+" / "+data.game_type
        holder.session.text = "Session : "+data.session
        holder.point.text = "Bid Points : "+data.points_action+"\nWin Points : "+data.winning_points
        // Starts empty, so a result whose four fields are all "N/A" leaves the dijit view blank.
        // Each present field appends one labelled line, in the order open digit, open panna, close
        // digit, close panna.
        var dijit = ""
        var open_digit = data.open_digit
        if(open_digit!="N/A"){
            dijit  = dijit + "OpenDigit:"+ open_digit+"\n"
        }

        var open_pana = data.open_pana
        if(open_pana!="N/A"){
            dijit  = dijit + "OpenPanna:" + open_pana+"\n"
        }
        var close_digit = data.close_digit
        if(close_digit!="N/A"){
            dijit  = dijit + "CloseDigit:"+ close_digit+"\n"
        }

        // Close panna is the last possible line, so it gets no trailing newline.
        var close_pana = data.close_pana
        if(close_pana!="N/A"){
            dijit  = dijit + "ClosePanna:" + close_pana
        }
        // Removes the one newline left when close panna is "N/A". For example, open digit 5 and
        // the rest "N/A" gives "OpenDigit:5\n", which is trimmed to "OpenDigit:5".
        if (dijit.endsWith("\n")){
            dijit = dijit.substring(0, dijit.length -1)

        }

        holder.dijit.text = dijit

    }

    /**
     * Finds each child view once, when its card is inflated, so rebinding a recycled card reuses
     * these references without searching the layout again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var mainLay: CardView = itemView.findViewById(R.id.mainLay)
        var dateTime: TextView = itemView.findViewById(R.id.dateTime)
        var gameNameType: TextView = itemView.findViewById(R.id.gameNameType)
        var session: TextView = itemView.findViewById(R.id.session)
        var point: TextView = itemView.findViewById(R.id.points)
        var dijit: TextView = itemView.findViewById(R.id.dijit)


    }
}
