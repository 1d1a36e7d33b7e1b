/*
 * Lists a main game's five bid types with icons. Tapping one stores its 1-based number and name in
 * the PlaceBidModel taken from the Intent and opens PlaceBid with that model. The app bar shows
 * the game name, and its back icon closes the screen.
 */
package com.wellero.ui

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
import com.wellero.modals.PlaceBidModel

class GameItem : CustomActivity() {
    lateinit var binding: ActivityStarGameItemBinding
    private var back: ImageView? = null
    /**
     * These names double as PlaceBid's gameType keys, so they must match its when branches and
     * keep the same order as the icon list.
     */
    private val itemName = arrayOf("Single Digit", "Jodi Digit", "Single Pana", "Double Pana", "Triple Pana")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_star_game_item)
        back = binding.appBar.findViewById(R.id.back)
        val model = intent.getSerializableExtra("PlaceBidModel") as PlaceBidModel
        binding.appBar.findViewById<TextView>(R.id.title).text = model.gameName
        binding.recyclerView.adapter = GameItemRVAdapter(arrayListOf(R.drawable.singledigit, R.drawable.jodidigit,
            R.drawable.singlepanna, R.drawable.doublepanna, R.drawable.triplepanna), itemName, this,
            object : GameItemRVAdapter.OnClickListener {
                override fun onCLick(icons: ArrayList<Int>, position: Int) {
                    // For example, position 2 (Single Pana) becomes 3. The same model object is
                    // updated on each tap before being serialized into the Intent.
                    model.gameTypeNumber = position + 1
                    model.gameType = itemName[position]
                    startActivity(Intent(this@GameItem, PlaceBid::class.java).putExtra("PlaceBidModel", model))
                }
            })
        setTouchNClick(back!!.id)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v == back) finish()
    }
}
