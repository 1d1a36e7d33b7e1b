/*
 * Shows the desawar game list as cards and reports taps through OnClickListener with the adapter
 * position and an action string. Binding sets the name, open time and digit, then hides the play
 * area and status when the shared preference "ActiveStatus" is false. Otherwise a game counts as
 * open only when game_status is "1" and MyApplication.check on its open time returns "yes". Open
 * cards turn green, show "play now" and send "play". Closed cards turn red, show "close", send
 * "close" and shake when the play area is tapped. The calendar icon sends "calendar".
 */
package com.wellero.adapter.desawar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.wellero.R
import com.wellero.response.galiDesawar.GetDesawarGamesResponse
import com.wellero.utils.MyApplication

class DesawarGameListAdapter(
    var items: ArrayList<GetDesawarGamesResponse.Result>,
    var context: Context,
    var onClickListener: DesawarGameListAdapter.OnClickListener,
) :
    RecyclerView.Adapter<DesawarGameListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.game_item, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val data = items[position]
        holder.gameName.setText(data.games_name)
        holder.openCloseTime.setText("Time "+data.open_time)
        holder.openCloseResult.setText(data.digit)
        // A TextView marquee only scrolls while the view is selected, so these lines let any
        // marquee ellipsizing set on the three texts run.
        holder.openCloseTime.isSelected = true
        holder.openCloseResult.isSelected = true
        holder.gameName.isSelected = true
        // Setting the listener on every bind replaces the one left from the card's previous item.
        // The click reports the position this bind received.
        holder.calendarView.setOnClickListener {
            onClickListener.onCLick(position,"calendar")

        }
        // Both branches set visibility explicitly, because a recycled card may arrive hidden or
        // shown.
        if (!MyApplication.getSharedPrefBoolean("ActiveStatus")){
            holder.playGame.visibility = View.GONE
            holder.gameStatus.visibility = View.GONE
        }else{
            holder.playGame.visibility = View.VISIBLE
            holder.gameStatus.visibility = View.VISIBLE
            // Any game_status other than "1" goes straight to the closed case, without the time
            // check.
            if (data.game_status == "1"){
                // The result is compared as a string. For example, status "1" with check returning
                // "yes" gives the green open card, while "1" with any other return falls to the
                // red closed case.
                if (MyApplication.check(data.open_time) == "yes"){
                    holder.gameStatus.text = "Open for today"
                    holder.gameStatus.setTextColor(context.getResources().getColor(R.color.green))
                    holder.playImageView.setColorFilter(ContextCompat.getColor(context, R.color.green))
                    // The play area and the button both send "play", so either tap reaches the
                    // listener the same way.
                    holder.playGame.setOnClickListener {

                        onClickListener.onCLick(position,"play")

                    }
                    holder.playBtn.setBackgroundColor(context.resources.getColor(R.color.green))
                    holder.playBtn.text = "play now"
                    holder.playBtn.setOnClickListener {
                        onClickListener.onCLick(position,"play")
                    }
                }else{
                    holder.gameStatus.text = "Close for today"
                    holder.gameStatus.setTextColor(context.getResources().getColor(R.color.red))
                    holder.playImageView.setColorFilter(ContextCompat.getColor(context, R.color.red))
                    holder.playGame.setOnClickListener {
                        // The whole card shakes before the listener is told "close". Tapping the
                        // button instead sends "close" without the shake.
                        holder.mainLay.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_animation))
                        onClickListener.onCLick(position,"close")
                    }

                    holder.playBtn.setBackgroundColor(context.resources.getColor(R.color.red))
                    holder.playBtn.text = "close"

                    holder.playBtn.setOnClickListener {
                        onClickListener.onCLick(position,"close")
                    }

                }
            }else{
                // Uses the same red look and handlers as the time-closed case above, so both
                // reasons for closing look and act alike to the user and the listener.
                holder.gameStatus.text = "Close for today"
                holder.gameStatus.setTextColor(context.getResources().getColor(R.color.red))
                holder.playImageView.setColorFilter(ContextCompat.getColor(context, R.color.red))
                holder.playGame.setOnClickListener {
                    holder.mainLay.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_animation))
                    onClickListener.onCLick(position,"close")
                }

                holder.playBtn.setBackgroundColor(context.resources.getColor(R.color.red))
                holder.playBtn.text = "close"

                holder.playBtn.setOnClickListener {
                    onClickListener.onCLick(position,"close")
                }

            }

        }


    }

    /**
     * Receives every tap from a card. This adapter passes type as "calendar", "play" or "close",
     * and position is an index into items.
     */
    interface OnClickListener {
        fun onCLick(position: Int, type: String?)

    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Caches the card's child views when the layout is inflated, so each rebind only updates their
     * content, visibility and listeners.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var mainLay: CardView = itemView.findViewById(R.id.mainLay)
        var calendarView: ImageView = itemView.findViewById(R.id.calendarView)
        var playGame: LinearLayout = itemView.findViewById(R.id.playLayout)
        var gameName: TextView = itemView.findViewById(R.id.gameName)
        var openCloseTime: TextView = itemView.findViewById(R.id.openCloseTime)
        var openCloseResult: TextView = itemView.findViewById(R.id.openCloseResult)
        var playImageView: ImageView = itemView.findViewById(R.id.playImageView)
        var playBtn: Button = itemView.findViewById(R.id.playBtn)
        var gameStatus: TextView = itemView.findViewById(R.id.gameStatus)
    }
}
