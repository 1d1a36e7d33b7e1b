/*
 * Turns a list of BidPointModel items into bid_item rows that show each item's digit. Active items
 * are drawn on a rounded background and the rest on white. Taps go back to the caller through the
 * nested OnClickListener interface, which the caller implements to react to the chosen row.
 */
package com.wellero.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.wellero.R
import com.wellero.modals.BidPointModel

/**
 * Rows follow items in order. The listener only gets the adapter position, so the caller
 * looks up the BidPointModel in its own list.
 */
class BidPointRVAdapter(var items:ArrayList<BidPointModel>, var context: Context, var onClickListener:OnClickListener) : RecyclerView.Adapter<BidPointRVAdapter.ViewHolder>() {

    class ViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
        var mainLay : LinearLayout = itemView.findViewById(R.id.mainLay)
        var point : TextView = itemView.findViewById(R.id.point)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view : View = LayoutInflater.from(parent.context).inflate(R.layout.bid_item,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.point.text = items[position].digit
        if(items[position].isActive){
            // Both branches set a background, so a recycled row never keeps the highlight of the
            // item it showed before.
            holder.mainLay.setBackgroundResource(R.drawable.round_layout)
        }else{
            holder.mainLay.setBackgroundResource(R.color.white)
        }
        // The click lambda captures the position from this bind, so the caller must notify the
        // adapter after changing items to keep the reported positions current.
        holder.mainLay.setOnClickListener {
            onClickListener.onCLick(position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    interface OnClickListener{
        fun onCLick(position:Int)
    }
}
