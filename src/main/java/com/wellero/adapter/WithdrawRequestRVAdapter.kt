/*
 * Lists withdrawal requests as cards. onCreateViewHolder inflates withdraw_request_rv_item into a
 * ViewHolder, and onBindViewHolder writes the date, the requested points and a status line from
 * items at each position. The status string chooses both the label and its colour.
 */
package com.wellero.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.wellero.R
import com.wellero.response.WithdrawHistoryResponse

class WithdrawRequestRVAdapter(
    var items: ArrayList<WithdrawHistoryResponse.Result>,
    var context: Context,) :
    RecyclerView.Adapter<WithdrawRequestRVAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.withdraw_request_rv_item, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val data = items[position]
        holder.dateTime.setText(data.date)
        holder.point.text = "Request points : "+data.points
        // Only "0", "1" and "-1" are matched: "0" gives a yellow Pending, "1" a green Accepted and
        // "-1" a red Rejected. No other status value changes the status view's text or colour.
        when(data.status){
            "0"->{
                holder.status.text = "Status : Pending"
                // The colour is resolved through the status view's own context with ContextCompat.
                holder.status.setTextColor(ContextCompat.getColor(holder.status.context,R.color.yellow))
            }
            "1"->{
                holder.status.text = "Status : Accepted"
                holder.status.setTextColor(ContextCompat.getColor(holder.status.context,R.color.green))
            }
            "-1"->{
                holder.status.text = "Status : Rejected"
                holder.status.setTextColor(ContextCompat.getColor(holder.status.context,R.color.red))
            }
        }
    }

    /**
     * Holds the card's child views, found once per inflated layout and reused on every rebind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var mainLay: CardView = itemView.findViewById(R.id.mainLay)
        var dateTime: TextView = itemView.findViewById(R.id.dateTime)
        var point: TextView = itemView.findViewById(R.id.points)
        var status: TextView = itemView.findViewById(R.id.status)
    }
}
