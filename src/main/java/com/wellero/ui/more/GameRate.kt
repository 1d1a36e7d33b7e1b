/*
 * Shows the game rate list. One request is made on creation, and a "GameRate" reply sets a
 * GameRateListAdapter over the result on the reused game-result layout. Back is the only
 * registered click, and it closes the screen.
 */
package com.wellero.ui.more

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.wellero.R
import com.wellero.adapter.GameRateListAdapter
import com.wellero.custom.CustomActivity
import com.wellero.databinding.ActivityGameResultViewBinding
import com.wellero.network.ApiCall
import com.wellero.network.IApiCallback
import com.wellero.response.GameRateResponse
import com.wellero.utils.MyApplication
import retrofit2.Response

class GameRate : CustomActivity(), IApiCallback {

    lateinit var binding: ActivityGameResultViewBinding
    private var back: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_result_view)
        back = binding.appBar.findViewById(R.id.back)
        binding.appBar.findViewById<TextView>(R.id.title).text = "Game Rate"
        setTouchNClick(back!!.id)
        MyApplication.spinnerStart(this)
        ApiCall.getInstance()?.gameRate(this)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            back -> finish()
        }
    }

    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()
        if (type == "GameRate") {
            val response = data as Response<GameRateResponse>
            // An unsuccessful reply leaves the list empty without a message. A successful reply
            // with no body makes the !! throw.
            if (response.isSuccessful)
                binding.recyclerView.adapter = GameRateListAdapter(response.body()!!.result, this)
        }
    }

    /**
     * The spinner is stopped before the toast, so the empty screen stays open and the user can
     * leave with back.
     */
    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
        showToast("Something went wrong please try again later!")
    }
}
