/*
 * Shows wallet options as cards with an icon resource and a title, and reports taps to the
 * listener given at construction. A tap hands back the whole list with the tapped position, so the
 * receiver looks up the chosen item itself.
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
import com.wellero.modals.WalletSelectionItem

import java.util.ArrayList

class WalletSelectionRVAdapter (
    var items : ArrayList<WalletSelectionItem>,
    var context: Context,
    var onClickListener: OnClickListener) :  RecyclerView.Adapter<WalletSelectionRVAdapter.ViewHolder>() {
    /**
     * Callback for card taps. The position is the one the row was bound with, and it indexes into
     * the list passed alongside it.
     */
    interface OnClickListener {
        fun onCLick(data: ArrayList<WalletSelectionItem>, position: Int)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var typeImage: ImageView = itemView.findViewById(R.id.typeImage)
        var name: TextView = itemView.findViewById(R.id.name)
        var mainLay: CardView = itemView.findViewById(R.id.mainLay)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.wallet_selection_rv_item, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = items[position]
        holder.typeImage.setImageResource(data.icon)
        holder.name.text = data.title
        // A new click handler is set on every bind, replacing the handler left on a recycled
        // holder by its previous row, so taps report this row's position.
        holder.mainLay.setOnClickListener {
            onClickListener.onCLick(items, position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
