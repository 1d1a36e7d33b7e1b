/*
 * Lists the user's Star Line bids between two dates, using the winning-history layout. The date
 * fields go to setDateRange, and each request sends their current text together with the stored
 * phone number. Clicks are dispatched by view id rather than by stored view references, and
 * super.onClick is not called.
 */
package com.wellero.ui.starline

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.wellero.R
import com.wellero.adapter.star.StarHistoryRVAdapter
import com.wellero.custom.CustomActivity
import com.wellero.databinding.ActivityStarWinningHistoryBinding
import com.wellero.network.*
import com.wellero.response.starLine.StarBidHistoryResponse
import com.wellero.utils.MyApplication
import retrofit2.Response

class StarBidHistory : CustomActivity(), IApiCallback {

    lateinit var binding: ActivityStarWinningHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_star_winning_history)
        binding.appBar.findViewById<TextView>(R.id.title).text = "Bid History"
        setDateRange(binding.startDate, binding.endDate)
        // Passes each id to setTouchNClick by function reference, which is the same as calling it
        // once for back and once for submit.
        arrayOf(R.id.back, R.id.submit).forEach(::setTouchNClick)
        callApi()
    }

    override fun onClick(v: View) {
        // Matching on ids means no view fields are kept. Any other registered id would do nothing.
        when (v.id) {
            R.id.back -> finish()
            R.id.submit -> callApi()
        }
    }

    private fun callApi() {
        MyApplication.spinnerStart(this)
        // The string templates produce the same text as calling toString on each date field.
        ApiCall.getInstance()?.starBidHistory(hashMapOf("phone_number" to MyApplication.getSharedPrefString("phone_number"),
            "date1" to "${binding.startDate.text}", "date2" to "${binding.endDate.text}"), this)
    }

    /**
     * No tag check is made. Any reply is cast to StarBidHistoryResponse, since this screen sends
     * only the bid history request.
     */
    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()
        (data as Response<StarBidHistoryResponse>).body()?.let {
            // A new layout manager is set before each adapter, so every reply rebuilds both.
            binding.historyList.layoutManager = LinearLayoutManager(this)
            binding.historyList.adapter = StarHistoryRVAdapter(it.result, this)
        }
    }

    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
        showToast("Something went wrong please try again later!")
    }
}
