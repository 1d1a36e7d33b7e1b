/*
 * Binds each game chart result to a row showing its date, the open and close pannas stacked one
 * character per line, and a combined digit text. Each side falls back to three stacked asterisks,
 * plus a single asterisk in the digit text, when its panna is not exactly three characters long.
 */
package com.wellero.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.wellero.R
import com.wellero.response.GetGameChartResponse

import java.util.ArrayList

class ResultChartRVAdapter (
    var items : ArrayList<GetGameChartResponse.Result>,
    var context: Context) :  RecyclerView.Adapter<ResultChartRVAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var date: TextView = itemView.findViewById(R.id.date)
        var start: TextView = itemView.findViewById(R.id.start)
        var end: TextView = itemView.findViewById(R.id.end)
        var dijit: TextView = itemView.findViewById(R.id.dijit)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.result_view_item, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = items[position]
        holder.date.text = data.result_date
        // The digit text is built open side first and close side second. Example: open panna "123"
        // with a close panna of any other length gives open_digit followed by "*".
        var digit = ""

        // A three-digit panna is shown one digit per line, otherwise placeholders
        val open= data.open_panna
        if (open != "" && open.length == 3) {
            holder.start.text = "${open[0]}\n${open[1]}\n${open[2]}"
            digit+=data.open_digit
        }else{
            holder.start.text = "*\n*\n*"
            digit+="*"
        }

        val cPanna= data.close_panna
        // The close side applies the same three-character rule on its own, so one row may show a
        // real open side next to a placeholder close side, or the reverse.
        if (cPanna != "" && cPanna.length == 3) {
            holder.end.text = "${cPanna[0]}\n${cPanna[1]}\n${cPanna[2]}"
            digit+=data.close_digit
        }else{
            holder.end.text = "*\n*\n*"
            digit+="*"
        }

        holder.dijit.text = digit
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
