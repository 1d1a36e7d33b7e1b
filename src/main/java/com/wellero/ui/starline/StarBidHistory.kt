package com.wellero.ui.starline

import android.app.DatePickerDialog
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
import java.util.Calendar
import retrofit2.Response

class StarBidHistory : CustomActivity(), IApiCallback {

    lateinit var binding: ActivityStarWinningHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_star_winning_history)
        binding.appBar.findViewById<TextView>(R.id.title).text = "Bid History"
        binding.endDate.text = "%tF".format(Calendar.getInstance())
        binding.startDate.text = "${binding.endDate.text.dropLast(2)}01"
        arrayOf(R.id.back, R.id.submit, R.id.startDate, R.id.endDate).forEach(::setTouchNClick)
        callApi()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> finish()
            R.id.submit -> callApi()
            else -> Calendar.getInstance().run {
                DatePickerDialog(this@StarBidHistory, { _, y, m, d -> (v as TextView).text = "%d-%02d-%02d".format(y, m + 1, d) },
                    get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH)).show()
            }
        }
    }

    private fun callApi() {
        MyApplication.spinnerStart(this)
        ApiCall.getInstance()?.starBidHistory(hashMapOf("phone_number" to MyApplication.getSharedPrefString("phone_number"),
            "date1" to "${binding.startDate.text}", "date2" to "${binding.endDate.text}"), this)
    }

    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()
        (data as Response<StarBidHistoryResponse>).body()?.let {
            binding.historyList.layoutManager = LinearLayoutManager(this)
            binding.historyList.adapter = StarHistoryRVAdapter(it.result, this)
        }
    }

    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
        showToast("Something went wrong please try again later!")
    }
}
