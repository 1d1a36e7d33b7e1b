/*
 * Loads the user's winning records for a date range and shows them in a list. On create it sets up
 * the date fields and the back and submit controls, then requests the records at once. Each submit
 * requests them again using the current dates. Every request opens the shared progress dialog, and
 * both callbacks close it: a good reply fills the list, and a failure shows a toast.
 */
package com.wellero.ui.wallet

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.wellero.R
import com.wellero.adapter.WinningHistoryRVAdapter
import com.wellero.custom.CustomActivity
import com.wellero.databinding.ActivityBidHistoryBinding
import com.wellero.network.ApiCall
import com.wellero.network.IApiCallback
import com.wellero.response.WinningHistoryResponse
import com.wellero.utils.MyApplication
import retrofit2.Response

class WinningHistory : CustomActivity(), IApiCallback {

    lateinit var binding: ActivityBidHistoryBinding
    private var back: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bid_history)
        back = binding.appBar.findViewById(R.id.back)
        binding.appBar.findViewById<TextView>(R.id.title).text = getString(R.string.winning_history)
        setDateRange(binding.startDate, binding.endDate)
        binding.historyList.layoutManager = LinearLayoutManager(this)
        // The !! needs the app bar layout to contain a view with the back id, otherwise onCreate
        // throws here.
        setTouchNClick(back!!.id)
        setTouchNClick(binding.submit.id)
        callApi()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // The when compares the clicked view with these two references by equality. Any other
        // click only reaches super.onClick.
        when (v) {
            back -> finish()
            binding.submit -> callApi()
        }
    }

    private fun callApi() {
        // If no phone number is saved, it is sent as an empty string, because getSharedPrefString
        // falls back to "". The dates are sent exactly as the fields display them.
        val hashMap = hashMapOf("phone_number" to MyApplication.getSharedPrefString("phone_number"),
            "date1" to binding.startDate.text.toString(), "date2" to binding.endDate.text.toString())
        MyApplication.spinnerStart(this)
        ApiCall.getInstance()?.winningHistory(hashMap, this)
    }

    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()
        // The generic type in this cast is not checked at runtime. The list is replaced only when
        // the tag is "WinningHistory" and the HTTP status is in the 2xx range.
        val response = data as Response<WinningHistoryResponse>
        if (type == "WinningHistory" && response.isSuccessful) {
            // Each good reply swaps in a new adapter. body()!! throws if a 2xx reply has no body.
            binding.historyList.adapter = WinningHistoryRVAdapter(response.body()!!.result, this)
        }
    }

    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
        showToast("Something went wrong please try again later!")
    }
}
