/*
 * Reads the bid model, shows the game and type in the app bar, sets which session buttons are
 * usable, and fills a grid of candidate numbers for the chosen type. Only one grid entry can be
 * active at a time. Submit checks the session, the chosen entry and the points, posts a form
 * through send, and closes the screen when the reply's success is "1".
 */
package com.wellero.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.wellero.R
import com.wellero.adapter.BidPointRVAdapter
import com.wellero.custom.CustomActivity
import com.wellero.databinding.ActivityPlaceBidBinding
import com.wellero.modals.BidPointModel
import com.wellero.modals.PlaceBidModel
import com.wellero.network.ApiCall
import com.wellero.network.IApiCallback
import com.wellero.response.PlaceBidResponse
import com.wellero.utils.MyApplication
import retrofit2.Response

/** Main games' bids; the star and desawar bid screens override readModel, hasSession and send. */
open class PlaceBid : CustomActivity(), IApiCallback {
    lateinit var binding: ActivityPlaceBidBinding
    private var back: ImageView? = null
    lateinit var model: PlaceBidModel
    open val hasSession = true
    private val items = ArrayList<BidPointModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_place_bid)
        back = binding.appBar.findViewById(R.id.back)
        model = readModel()
        binding.appBar.findViewById<TextView>(R.id.title).text = "${model.gameName} - ${model.gameType}"
        // Open is usable only while the open session runs, and Close is never usable for Jodi
        // Digit. The first usable button is checked; if neither is usable, none is checked, and
        // checkValidation then refuses the bid.
        binding.open.isEnabled = model.openSessionStatus
        binding.close.isEnabled = model.gameType != "Jodi Digit"
        listOf(binding.open, binding.close).firstOrNull { it.isEnabled }?.isChecked = true
        if (!hasSession) (binding.open.parent as View).visibility = View.GONE
        // Jodi Digit gives 00 to 99, which is 100 entries, while Single Digit and any unmatched
        // type give 0 to 9.
        when (model.gameType) {
            "Jodi Digit" -> (0..99).map { "%02d".format(it) }
            "Single Pana" -> panas(3)
            "Double Pana" -> panas(2)
            "Triple Pana" -> panas(1)
            else -> (0..9).map { "$it" }
        }.forEach { items.add(BidPointModel(it)) }
        binding.digits.adapter = BidPointRVAdapter(items, this, object : BidPointRVAdapter.OnClickListener {
            override fun onCLick(position: Int) {
                // Exactly one entry is active after a tap, and the whole grid redraws.
                items.forEachIndexed { i, item -> item.isActive = i == position }
                binding.digits.adapter?.notifyDataSetChanged()
            }
        })
        setTouchNClick(back!!.id)
        setTouchNClick(binding.submit.id)
    }

    /** Of [kinds] digits (3 single, 2 double, 1 triple pana), ascending with 0 as 10. */
    private fun panas(kinds: Int) = (0..999).map { "%03d".format(it) }.filter { pana ->
        val k = pana.map { (it - '1' + 10) % 10 }
        // Digits map 1 to 9 onto 0 to 8 and 0 onto 9, so "120" becomes [0,1,9], which is sorted
        // with 3 distinct values and so is a single pana. By the same rule "100" is double, "000"
        // is triple, and "012" is dropped as unsorted. That yields 120, 90 and 10 entries.
        k == k.sorted() && k.toSet().size == kinds
    }

    open fun readModel() = intent.getSerializableExtra("PlaceBidModel") as PlaceBidModel

    open fun send(params: HashMap<String, String>) {
        ApiCall.getInstance()?.placeBid(params, this)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            back -> finish()
            binding.submit -> checkValidation()
        }
    }

    private fun checkValidation() {
        // Blank or non-numeric input becomes 0, which fails the range check unless minBidAmount is
        // 0 or less. With limits of 10 to 1000, both "abc" and "5" set the field error.
        val points = "${binding.points.text}".trim().toIntOrNull() ?: 0
        val digit = items.firstOrNull { it.isActive }?.digit
        // The checks run in order, and only the first failure is reported.
        when {
            hasSession && !binding.open.isChecked && !binding.close.isChecked -> showToast("Bidding is closed for this session")
            digit == null -> showToast("Please select digit")
            points !in model.minBidAmount..model.maxBidAmount ->
                binding.points.error = "please enter points between ${model.minBidAmount} to ${model.maxBidAmount}"
            else -> {
                val hashMap = hashMapOf("phone_number" to MyApplication.getSharedPrefString("phone_number"),
                    "game_name" to model.gameName, "game_type" to model.gameType, "digit" to digit, "points" to "$points")
                // Session is sent only when hasSession is true. If Open is not checked, Close is
                // assumed, because a case with neither checked was rejected above.
                if (hasSession) hashMap["session"] = if (binding.open.isChecked) "Open" else "Close"
                MyApplication.spinnerStart(this)
                send(hashMap)
            }
        }
    }

    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()
        // A non-2xx reply has a null body, so only the spinner stops and no message appears. Star
        // and desawar bids also arrive with the TYPE PlaceBid.
        val body = (data as Response<PlaceBidResponse>).body()
        if (type == "PlaceBid" && body != null) {
            showToast(body.msg)
            if (body.success == "1") finish()
        }
    }

    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
        showToast("Something went wrong please try again later!")
    }
}
