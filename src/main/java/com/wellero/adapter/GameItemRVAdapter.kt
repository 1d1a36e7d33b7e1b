/*
 * Shows a list of icon-and-label cards built from two parallel collections and reports taps
 * through the nested OnClickListener. Each tap hands back the icons list together with the tapped
 * position, so the receiver can read icons[position] without holding its own reference.
 */
package com.wellero.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.wellero.R

/**
 * icons holds drawable resource ids, and itemName holds the label at the same index. The item
 * count comes from icons alone, so itemName must be at least that long.
 */
class GameItemRVAdapter(var icons:ArrayList<Int>,var itemName:Array<String>,  var context: Context, var onClickListener:OnClickListener) : RecyclerView.Adapter<GameItemRVAdapter.ViewHolder>() {

    class ViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
        var typeImage : ImageView = itemView.findViewById(R.id.typeImage)
        var name : TextView = itemView.findViewById(R.id.name)
        var mainLay : CardView = itemView.findViewById(R.id.mainLay)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view : View = LayoutInflater.from(parent.context).inflate(R.layout.game_item_rv_item,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Icon and label are read at the same index, which only works while the two collections
        // stay aligned entry by entry.
        holder.typeImage.setImageResource(icons[position])
        holder.name.text = itemName[position]
        holder.mainLay.setOnClickListener {
            // The listener gets whatever list the icons property holds at tap time, so replacing
            // icons changes what later taps report.
            onClickListener.onCLick(icons,position)
        }

    }

    override fun getItemCount(): Int {
        return icons.size
    }

    interface OnClickListener{
        fun onCLick(icons:ArrayList<Int>,position:Int)
    }
}
