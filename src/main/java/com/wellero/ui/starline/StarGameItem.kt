/*
 * Shows the four bid types for one starline game and forwards the chosen type to the bid screen.
 * It reads a StarPlaceBidModel from the launching intent and puts its gameName in the app bar
 * title. init fills the icon list and must run before setRV builds the adapter from it. Tapping a
 * tile writes the type number and type name into the same model and passes it on to StarPlaceBid.
 */
package com.wellero.ui.starline

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.wellero.R
import com.wellero.adapter.GameItemRVAdapter
import com.wellero.custom.CustomActivity
import com.wellero.databinding.ActivityStarGameItemBinding
import com.wellero.modals.StarPlaceBidModel

class StarGameItem : CustomActivity() {
    lateinit var binding: ActivityStarGameItemBinding
    private var back: ImageView? = null
    private var mainTitle: TextView? = null
    /**
     * Drawable ids for the tiles; their order must match the itemName array in setRV and the
     * branches in moveActivity, because one adapter position indexes all three.
     */
    private val gameItemList = ArrayList<Int>()
    var starPlaceBidModel: StarPlaceBidModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_star_game_item)
        init()
        // The caller must put a StarPlaceBidModel under this key. If it is missing, the cast throws
        // and the screen never opens.
        starPlaceBidModel = intent.getSerializableExtra("StarPlaceBidModel") as StarPlaceBidModel

        mainTitle?.text = starPlaceBidModel?.gameName
        setRV()
    }

    override fun onStart() {
        super.onStart()
        // Relies on init having already looked up back during onCreate.
        setTouchNClick(back!!.id)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v === back) {
            this.finish()

        }
    }

    private fun init() {
        back = binding.appBar.findViewById(R.id.back)
        mainTitle = binding.appBar.findViewById(R.id.title)

        gameItemList.add(R.drawable.singledigit)
        gameItemList.add(R.drawable.singlepanna)
        gameItemList.add(R.drawable.doublepanna)
        gameItemList.add(R.drawable.triplepanna)

    }

    private fun setRV() {
        // Labels are paired with gameItemList by index, so position 1 shows the singlepanna icon
        // with "Single pana".
        val itemName = arrayOf("Single digit", "Single pana", "Double pana", "Triple pana")
        val adapter = GameItemRVAdapter(gameItemList, itemName, this, object : GameItemRVAdapter.OnClickListener {
            override fun onCLick(icons: ArrayList<Int>, position: Int) {
                moveActivity(position)
            }
        })
        binding.recyclerView.adapter = adapter
    }

    private fun moveActivity(pos: Int) {
        // For example, tapping position 2 sets gameTypeNumber to 3 and gameType to "Double Pana";
        // a position outside 0..3 still sets the number and opens the next screen but leaves
        // gameType unchanged.
        starPlaceBidModel?.gameTypeNumber = pos + 1
        when (pos) {
            0 -> {
                starPlaceBidModel?.gameType = "Single Digit"
            }
            1 -> {
                starPlaceBidModel?.gameType = "Single Pana"
            }
            2 -> {
                starPlaceBidModel?.gameType = "Double Pana"
            }
            3 -> {
                starPlaceBidModel?.gameType = "Triple Pana"
            }

        }
        // Passes the updated model on under the same extra key this screen read it from.
        startActivity(Intent(this, StarPlaceBid::class.java).putExtra("StarPlaceBidModel", starPlaceBidModel))
    }

}
