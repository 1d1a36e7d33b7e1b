/*
 * Shows the result chart for one game, named by the "GameName" intent extra. That name is both the
 * app-bar title and the argument to getGameChart, which is requested straight away in onCreate
 * under a loading spinner. On a successful "GetGameChart" reply, onSuccess refills items and
 * attaches a new ResultChartRVAdapter. A failure shows a toast and logs the data. The back arrow
 * closes the screen.
 */
package com.wellero.ui.wallet

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.wellero.R
import com.wellero.adapter.ResultChartRVAdapter
import com.wellero.custom.CustomActivity
import com.wellero.databinding.ActivityGameResultViewBinding
import com.wellero.network.ApiCall
import com.wellero.network.IApiCallback
import com.wellero.response.GetGameChartResponse
import com.wellero.utils.MyApplication
import retrofit2.Response

class GameResultView : CustomActivity(), IApiCallback {

    lateinit var binding: ActivityGameResultViewBinding
    private var back: ImageView? = null
    private var mainTitle: TextView? = null

    private val items = ArrayList<GetGameChartResponse.Result>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_result_view)
        // If the extra is absent, the title is set to null and the !! on the next call throws.
        val gameName = intent.getStringExtra("GameName")
        back = binding.appBar!!.findViewById(R.id.back)
        mainTitle = binding.appBar!!.findViewById(R.id.title)
        mainTitle?.text = gameName
        // The spinner is stopped in onSuccess or onFailure, whichever ApiCall invokes.
        MyApplication.spinnerStart(this)
        ApiCall.getInstance()?.getGameChart(gameName!!, this)
    }

    override fun onStart() {
        super.onStart()
        setTouchNClick(back!!.id)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            back -> finish()
        }
    }

    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()
        when (type) {
            "GetGameChart" -> {
                // A non-2xx status leaves the list empty without any message.
                val response = data as Response<GetGameChartResponse>
                if (response.isSuccessful) {
                    val success = response.body()
                    items.clear()
                    // success!! throws on a missing body. Otherwise the rows replace any earlier
                    // contents of items.
                    for (i in 0 until success!!.result.size) items.add(success.result[i])
                    setRV()
                }
            }
        }
    }

    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
        showToast("Something went wrong please try again later!")
        // Logs whatever failure object ApiCall passed, which may be null.
        Log.d("Failure", data.toString())
    }

    private fun setRV() {
        val adapter = ResultChartRVAdapter(items, this)
        binding.recyclerView.adapter = adapter
    }
}
