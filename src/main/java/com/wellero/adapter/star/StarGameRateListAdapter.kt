/*
 * Shows one game_rate_rv_item row per rate entry, with the entry's type as the name and its
 * minimum and maximum values joined into a range. Binding only sets text, so each recycled row is
 * fully overwritten on every bind.
 */
package com.wellero.adapter.star

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.wellero.R
import com.wellero.response.starLine.StarGameRateResponse

import java.util.ArrayList

class StarGameRateListAdapter(var items: ArrayList<StarGameRateResponse.Result>, var context: Context):
    RecyclerView.Adapter<StarGameRateListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.game_rate_rv_item, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.name.text = items[position].type
        // A min_value of "10" and a max_value of "100" display as "10-100", with no spaces around
        // the hyphen.
        holder.rate.text = items[position].min_value+"-"+items[position].max_value
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The views are found once per inflated row so that binding does no lookups.
     */
    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        var name: TextView = itemView.findViewById<TextView>(R.id.name)
        var rate: TextView = itemView.findViewById<TextView>(R.id.rate)
        var mainLay: CardView = itemView.findViewById<CardView>(R.id.mainLay)
    }
}
