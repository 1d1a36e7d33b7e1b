/*
 * Lists chart entries in result_view_item rows, putting each entry's result_date in the date view
 * and its open_number in the dijit view. The start and end views come from the shared layout but
 * are left unused here.
 */
package com.wellero.adapter.star

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.wellero.R
import com.wellero.response.starLine.GetStarGameChartResponse

import java.util.ArrayList

class StarResultChartRVAdapter(var items: ArrayList<GetStarGameChartResponse.Result>, var context: Context):
    RecyclerView.Adapter<StarResultChartRVAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.result_view_item, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = items[position]
        holder.date.text = data.result_date
        // open_number is shown as it arrives from the response, without any formatting.
        holder.dijit.text = data.open_number

        // INVISIBLE rather than GONE keeps the two views' space in the layout, so date and number
        // stay where they would be with the side columns present.
        holder.start.visibility = View.INVISIBLE
        holder.end.visibility = View.INVISIBLE

    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The field names follow the shared layout's ids, which is why the number shows in a view
     * called dijit.
     */
    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        var date: TextView = itemView.findViewById<TextView>(R.id.date)
        var start: TextView = itemView.findViewById<TextView>(R.id.start)
        var end: TextView = itemView.findViewById<TextView>(R.id.end)
        var dijit: TextView = itemView.findViewById<TextView>(R.id.dijit)
    }
}
