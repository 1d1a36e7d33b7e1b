/*
 * Renders each game as a card with its name, open and close times and a result string, and decides
 * per row whether the game can be played. Play controls and the status line appear only when the
 * ActiveStatus shared preference is true. A row then counts as open only if game_status is "1" and
 * MyApplication.check returns "yes" for close_time. Open rows are styled green and report "play"
 * taps, while closed rows are styled red and report "close". The calendar icon reports "calendar"
 * in every state.
 */
package com.wellero.adapter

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
import com.wellero.response.GetGamesResponse
import com.wellero.utils.MyApplication

/**
 * Rows follow items. The listener gets the position plus a type of "calendar", "play" or
 * "close".
 */
class GameListAdapter(var items:ArrayList<GetGamesResponse.Result>,
                      var context: Context,
                      var onClickListener:OnClickListener)
    : RecyclerView.Adapter<GameListAdapter.ViewHolder>() {

    class ViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
        var mainLay : CardView = itemView.findViewById(R.id.mainLay)
        var calendarView : ImageView = itemView.findViewById(R.id.calendarView)
        var playGame : LinearLayout = itemView.findViewById(R.id.playLayout)
        var gameName : TextView = itemView.findViewById(R.id.gameName)
        var openCloseTime : TextView = itemView.findViewById(R.id.openCloseTime)
        var openCloseResult : TextView = itemView.findViewById(R.id.openCloseResult)
        var playImageView : ImageView = itemView.findViewById(R.id.playImageView)
        var playBtn : Button = itemView.findViewById(R.id.playBtn)
        var gameStatus : TextView = itemView.findViewById(R.id.gameStatus)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view : View = LayoutInflater.from(parent.context).inflate(R.layout.game_item,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = items[position]
        holder.gameName.text = data.games_name
        holder.openCloseTime.text = "Open ${data.open_time} Close ${data.close_time}"
        // Builds the result as open panna, dash, the two digits joined, dash, close panna; for
        // example open_pana 123, open_digit 6, close_digit 4 and close_pana 258 give 123-64-258.
        holder.openCloseResult.text = "${data.open_pana}-${data.open_digit}${data.close_digit}-${data.close_pana}"

        // Selecting these TextViews lets long text marquee-scroll when their layout sets marquee
        // ellipsizing.
        holder.openCloseTime.isSelected = true
        holder.openCloseResult.isSelected = true
        holder.gameName.isSelected = true
        holder.calendarView.setOnClickListener { onClickListener.onCLick(position,"calendar") }

        // When ActiveStatus is false, the play area and status are hidden and this bind sets no
        // play listeners.
        if (!MyApplication.getSharedPrefBoolean("ActiveStatus")) {
            holder.playGame.visibility = View.GONE
            holder.gameStatus.visibility = View.GONE
        } else {
            holder.playGame.visibility = View.VISIBLE
            holder.gameStatus.visibility = View.VISIBLE
            // Any game_status other than the string "1", including null, falls to the closed
            // branch below.
            if(data.game_status == "1") {
                if (MyApplication.check(data.close_time).equals("yes")) {
                    holder.gameStatus.text = "Open for today"
                    holder.gameStatus.setTextColor(context.resources.getColor(R.color.green))
                    holder.playImageView.setColorFilter(ContextCompat.getColor(context,R.color.green))
                    // The play layout and the play button both report "play", so the caller gets
                    // the same event from either control.
                    holder.playGame.setOnClickListener {
                        onClickListener.onCLick(position, "play")
                    }
                    // Each visual property set here is also set in the closed branches, so a
                    // recycled row switches colour and text cleanly between states.
                    holder.playBtn.setBackgroundColor(context.resources.getColor(R.color.green))
                    holder.playBtn.text = "play now"
                    holder.playBtn.setOnClickListener {
                        onClickListener.onCLick(position, "play")
                    }
                } else {
                    holder.gameStatus.text = "Close for today"
                    holder.gameStatus.setTextColor(context.resources.getColor(R.color.red))
                    holder.playImageView.setColorFilter(ContextCompat.getColor(context,R.color.red))
                    holder.playGame.setOnClickListener {
                        // Only the play layout shakes the whole card before reporting "close"; the
                        // button reports it without animation.
                        holder.mainLay.startAnimation(
                            AnimationUtils.loadAnimation(context,
                                R.anim.shake_animation)
                        )
                        onClickListener.onCLick(position, "close")
                    }
                    holder.playBtn.setBackgroundColor(context.resources.getColor(R.color.red))
                    holder.playBtn.text = "close"
                    holder.playBtn.setOnClickListener {
                        onClickListener.onCLick(position, "close")
                    }
                }
            }else{
                holder.gameStatus.text = "Close for today"
                holder.gameStatus.setTextColor(context.resources.getColor(R.color.red))
                holder.playImageView.setColorFilter(ContextCompat.getColor(context,R.color.red))
                // This branch repeats the closed styling above, so any change to how closed rows
                // look must be made in both places.
                holder.playGame.setOnClickListener {
                    holder.mainLay.startAnimation(
                        AnimationUtils.loadAnimation(context,
                            R.anim.shake_animation)
                    )
                    onClickListener.onCLick(position, "close")
                }
                holder.playBtn.setBackgroundColor(context.resources.getColor(R.color.red))
                holder.playBtn.text = "close"
                holder.playBtn.setOnClickListener {
                    onClickListener.onCLick(position, "close")
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    interface OnClickListener{
        fun onCLick(position: Int, type: String)
    }
}
