/*
 * Fills history_rv_item rows with bid history entries, showing the date, the game name and type,
 * the points, and a digit/panna block built from whichever of those two fields are non-empty. The
 * session view exists in the layout, but this adapter always hides it.
 */
package com.wellero.adapter.star

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.wellero.R
import com.wellero.response.starLine.StarBidHistoryResponse

import java.util.ArrayList

class StarHistoryRVAdapter(var items: ArrayList<StarBidHistoryResponse.Result>, var context: Context):
    RecyclerView.Adapter<StarHistoryRVAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.history_rv_item, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val data = items[position]
        holder.dateTime.text = data.date
        // A game_name "Day" with game_type "Single" is shown as "Day / Single".
        holder.gameNameType.text = data.game_name+" / "+data.game_type
        holder.point.text = "Points : "+data.points

        // Each non-empty field adds one line ending in a newline. With digit "5" and pana "" the
        // text becomes "Digit : 5\n", which the trim below turns into "Digit : 5".
        var dijit = ""

        if (data.digit != "")
            dijit+="Digit : ${data.digit}\n"
        if (data.pana != "")
            dijit+="Panna : ${data.pana}\n"

        // Removing only the last newline keeps one line break between Digit and Panna when both
        // are present. When both fields are empty the text stays "" and the view is blank.
        if (dijit.endsWith("\n")){
            dijit = dijit.substring(0, dijit.length-1)
        }

        holder.dijit.text = dijit


        // It is hidden on every bind, so a recycled row never shows a session value.
        holder.session.visibility = GONE

    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        var mainLay: CardView = itemView.findViewById<CardView>(R.id.mainLay)
        var dateTime: TextView = itemView.findViewById<TextView>(R.id.dateTime)
        var gameNameType: TextView = itemView.findViewById<TextView>(R.id.gameNameType)
        var session: TextView = itemView.findViewById<TextView>(R.id.session)
        var point: TextView = itemView.findViewById<TextView>(R.id.points)
        var dijit: TextView = itemView.findViewById<TextView>(R.id.dijit)
    }
}
