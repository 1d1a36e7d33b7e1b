/*
 * Shows each game rate as a card with its type name and its minimum-to-maximum value range, with
 * no click handling.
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
import com.wellero.response.GameRateResponse

class GameRateListAdapter(var items:ArrayList<GameRateResponse.Result>, var context: Context) : RecyclerView.Adapter<GameRateListAdapter.ViewHolder>() {

    class ViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
        var name : TextView = itemView.findViewById(R.id.name)
        var rate : TextView = itemView.findViewById(R.id.rate)
        var mainLay : CardView = itemView.findViewById(R.id.mainLay)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view : View = LayoutInflater.from(parent.context).inflate(R.layout.game_rate_rv_item,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.name.text = items[position].type
        // plus joins the strings here, so a min_value of "10" and a max_value of "95" show as
        // "10-95".
        holder.rate.text = items[position].min_value.plus("-").plus(items[position].max_value)
    }

    override fun getItemCount(): Int {
        // The row count tracks items directly, so the caller must notify the adapter after
        // changing that list.
        return items.size
    }
}
