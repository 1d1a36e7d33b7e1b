/*
 * Shows the Desawar bet types (left digit, right digit and jodi) as a list, then records the
 * tapped type on the bid model received from the Intent and passes it on to DesawarPlaceBid.
 * onCreate runs init first, because init looks up the title and back views and fills the icon list
 * that setRV hands to the adapter. Each tap writes gameTypeNumber and gameType onto the same model
 * instance and forwards it.
 */
package com.wellero.ui.desawar

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.wellero.R
import com.wellero.adapter.GameItemRVAdapter
import com.wellero.custom.CustomActivity
import com.wellero.databinding.ActivityDesawarGameItemBinding
import com.wellero.modals.DesawarPlaceBidModel

class DesawarGameItem : CustomActivity() {
    lateinit var binding: ActivityDesawarGameItemBinding
    private var back: ImageView? = null
    private var mainTitle: TextView? = null
    /**
     * Icon resources; positions must line up with the itemName labels in setRV.
     */
    private val gameItemList = ArrayList<Int>()
    var desawarPlaceBidModel: DesawarPlaceBidModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_desawar_game_item)
        init()

        // The extra is required: a missing value makes this non-null cast throw.
        desawarPlaceBidModel =
            intent.getSerializableExtra("DesawarPlaceBidModel") as DesawarPlaceBidModel
        mainTitle?.text = desawarPlaceBidModel?.gameName

        setRV()
    }

    override fun onStart() {
        super.onStart()
        // Relies on init having already looked up back in onCreate.
        setTouchNClick(back!!.id)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            back -> {
                finish()
            }
        }
    }

    private fun init() {
        back = binding.appBar.findViewById(R.id.back)
        mainTitle = binding.appBar.findViewById(R.id.title)
        gameItemList.add(R.drawable.singledigit)
        // Left and right digit share one icon, so only the label tells them apart.
        gameItemList.add(R.drawable.singledigit)
        gameItemList.add(R.drawable.jodidigit)
    }

    private fun setRV() {
        val itemName = arrayOf("Left digit", "Right digit", "Jodi digit")
        val adapter = GameItemRVAdapter(gameItemList, itemName, this,
            object : GameItemRVAdapter.OnClickListener {
                override fun onCLick(icons: ArrayList<Int>, position: Int) {
                    moveActivity(position)
                }
            })
        binding.recyclerView.adapter = adapter
    }

    private fun moveActivity(pos: Int) {
        // Stores the type as a 1-based number, so tapping position 2 (jodi) stores 3.
        desawarPlaceBidModel?.gameTypeNumber = pos + 1
        when (pos) {
            0 -> desawarPlaceBidModel?.gameType = "Left Digit"
            1 -> desawarPlaceBidModel?.gameType = "Right Digit"
            2 -> desawarPlaceBidModel?.gameType = "Jodi Digit"
        }
        // The same model instance is changed on every tap, so choosing another type later
        // overwrites the earlier values.
        startActivity(
            Intent(this, DesawarPlaceBid::class.java)
                .putExtra("DesawarPlaceBidModel", desawarPlaceBidModel)
        )
    }
}
