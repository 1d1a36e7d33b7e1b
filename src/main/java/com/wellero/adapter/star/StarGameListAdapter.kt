/*
 * Binds a list of game results to game_item rows, showing each game's name, open time and a
 * "pana-digit" result, and reports taps to the supplied OnClickListener as a position plus a type
 * string ("calendar", "play" or "close"). A boolean stored under "ActiveStatus" decides whether
 * the play controls and status text appear at all. The game's status field and MyApplication.check
 * on its open time then choose the open (green) or closed (red) look. Every branch sets the text,
 * colours and listeners it uses, so a recycled row never keeps another game's state.
 */
package com.wellero.adapter.star

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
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
import com.wellero.response.starLine.GetStarGamesResponse
import com.wellero.utils.MyApplication

import java.util.ArrayList

/**
 * items is read by index on every bind, and context supplies the colour resources and the shake
 * animation.
 */
class StarGameListAdapter(var items: ArrayList<GetStarGamesResponse.Result>, var context: Context, var onClickListener: OnClickListener):
    RecyclerView.Adapter<StarGameListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.game_item, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Listeners below capture this bind-time position, so the adapter must be notified after
        // items changes for taps to report the right index.
        val data = items[position]

        holder.gameName.text = data.games_name
        holder.openCloseTime.text = "Open "+data.open_time
        // For pana "123" and digit "6" the row reads "123-6".
        holder.openCloseResult.text = "${data.pana}-${data.digit}"
        // A TextView has to be selected for a marquee ellipsize, if the layout sets one, to scroll
        // while it lacks focus.
        holder.openCloseTime.isSelected = true
        holder.openCloseResult.isSelected = true
        holder.gameName.isSelected = true

        // The calendar tap is wired before the status check, so it is reported even when the play
        // controls are hidden.
        holder.calendarView.setOnClickListener {
            onClickListener.onCLick(position, "calendar")
        }

        // When the stored flag is false, both the play area and the status text are hidden and the
        // colour and listener setup below is skipped.
        if (!MyApplication.getSharedPrefBoolean("ActiveStatus")) {
            holder.playGame.visibility = GONE
            holder.gameStatus.visibility = GONE
        } else {
            holder.playGame.visibility = VISIBLE
            holder.gameStatus.visibility = VISIBLE

            // Only a status of exactly "1" can lead to the open state, and any other value falls
            // to the closed branch at the end.
            if (data.game_status == "1") {
                // An open game also needs check(open_time) to return the string "yes", and any
                // other return value renders it as closed.
                if (MyApplication.check(data.open_time) == "yes") {
                    holder.gameStatus.text = "Open for today"
                    holder.gameStatus.setTextColor(context.resources.getColor(R.color.green))
                    holder.playImageView.setColorFilter(ContextCompat.getColor(context, R.color.green))
                    // The play area and the button both report "play", so either tap starts the
                    // same action.
                    holder.playGame.setOnClickListener {
                        onClickListener.onCLick(position, "play")
                    }
                    holder.playBtn.setBackgroundColor(context.resources.getColor(R.color.green))
                    holder.playBtn.text = "play now"
                    holder.playBtn.setOnClickListener {
                        onClickListener.onCLick(position, "play")
                    }

                } else{
                    holder.gameStatus.text = "Close for today"
                    holder.gameStatus.setTextColor(context.resources.getColor(R.color.red))
                    holder.playImageView.setColorFilter(ContextCompat.getColor(context, R.color.red))
                    // In a closed row, tapping the play area shakes the whole card before
                    // reporting "close", while the button below reports "close" without the shake.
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
            } else {
                // This repeats the closed styling above so that a status other than "1" looks and
                // behaves the same as a game whose time check failed.
                holder.gameStatus.text = "Close for today"
                holder.gameStatus.setTextColor(context.resources.getColor(R.color.red))
                holder.playImageView.setColorFilter(ContextCompat.getColor(context, R.color.red))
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

    /**
     * Callers branch on the type string, so its values must stay exactly "calendar", "play" and
     * "close".
     */
    interface OnClickListener{
        fun onCLick(position: Int, type: String)
    }

    /**
     * Each view is looked up once when a row is inflated and reused on every later bind.
     */
    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        var mainLay: CardView = itemView.findViewById<CardView>(R.id.mainLay)
        var calendarView: ImageView = itemView.findViewById<ImageView>(R.id.calendarView)
        var playGame: LinearLayout = itemView.findViewById<LinearLayout>(R.id.playLayout)
        var gameName: TextView = itemView.findViewById<TextView>(R.id.gameName)
        var openCloseTime: TextView = itemView.findViewById<TextView>(R.id.openCloseTime)
        var openCloseResult: TextView = itemView.findViewById<TextView>(R.id.openCloseResult)
        var playImageView: ImageView = itemView.findViewById<ImageView>(R.id.playImageView)
        var playBtn: Button = itemView.findViewById<Button>(R.id.playBtn)
        var gameStatus: TextView = itemView.findViewById<TextView>(R.id.gameStatus)
    }
}
