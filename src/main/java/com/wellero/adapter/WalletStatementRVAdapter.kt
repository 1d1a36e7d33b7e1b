/*
 * Binds each wallet history result to a card row showing its remark, amount and date, with the
 * amount colored by its sign.
 */
package com.wellero.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.wellero.R
import com.wellero.response.WalletHistoryResponse

import java.util.ArrayList

class WalletStatementRVAdapter (
    var items : ArrayList<WalletHistoryResponse.Result>,
    var context: Context) :  RecyclerView.Adapter<WalletStatementRVAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mainLay: CardView = itemView.findViewById(R.id.mainLay)
        var type: TextView = itemView.findViewById(R.id.type)
        var point: TextView = itemView.findViewById(R.id.point)
        var dateTime: TextView = itemView.findViewById(R.id.dateTime)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.wallet_statement_rv_item, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = items[position]
        // Remark, amount and date are shown as the raw text from the response, with no formatting
        // applied here.
        holder.type.text = data.remark
        holder.point.text = data.amount
        holder.dateTime.text = data.date
        // Debits are shown in red, credits in green
        if (data.amount.startsWith("-")){
            // The sign test looks only at the text. For example, "-50" turns red, while "50",
            // "+50" or "0" turn green.
            holder.point.setTextColor(Color.RED)
        }else{
            // Both branches set a color, so a recycled holder never keeps the color of the row it
            // showed before.
            holder.point.setTextColor(Color.GREEN)
        }
    }

    override fun getItemCount(): Int {
        // One row per result. Nothing is filtered or grouped before display.
        return items.size
    }
}
