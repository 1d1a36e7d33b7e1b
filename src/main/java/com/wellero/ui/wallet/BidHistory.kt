/*
 * Shows the user's bid history between two dates. Both dates are chosen in text views, and the
 * start date defaults to the first day of the current month while the end date defaults to today.
 * A tap on either date opens a DatePickerDialog whose choice is written back as "yyyy-MM-dd" text.
 * callApi runs once in onCreate and again on each submit tap, sending the phone number and both
 * date strings to bidHistory. onSuccess replaces the list contents and attaches a fresh adapter.
 */
package com.wellero.ui.wallet

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.wellero.R
import com.wellero.adapter.HistoryRVAdapter
import com.wellero.custom.CustomActivity
import com.wellero.databinding.ActivityBidHistoryBinding
import com.wellero.network.ApiCall
import com.wellero.network.IApiCallback
import com.wellero.response.BidHistoryResponse
import com.wellero.utils.MyApplication
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import retrofit2.Response

class BidHistory : CustomActivity(), IApiCallback {

    lateinit var binding: ActivityBidHistoryBinding
    private var back: ImageView? = null
    private var mainTitle: TextView? = null
    var datepicker: DatePickerDialog? = null

    /**
     * Holds the rows currently shown. Every successful response clears and refills it, so repeated
     * submits never append to old results.
     */
    private var items = ArrayList<BidHistoryResponse.Result>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bid_history)
        init()
        mainTitle?.text = getString(R.string.bid_history)
        callApi()
    }

    private fun init() {
        back = binding.appBar!!.findViewById(R.id.back)
        mainTitle = binding.appBar!!.findViewById(R.id.title)
        // The month pattern ends in "-", and "01" is appended to it, which yields the first day of
        // the current month in the same yyyy-MM-dd shape as the end date.
        binding.startDate.text =
            SimpleDateFormat("yyyy-MM-", Locale.getDefault()).format(Date()) + "01"
        binding.endDate.text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        setTouchNClick(back!!.id)
        setTouchNClick(binding.submit.id)
    }

    override fun onStart() {
        super.onStart()
        // These listeners are reassigned on every onStart, and each assignment replaces the
        // previous one. The picker always opens at today's date, not at the date currently shown.
        binding.startDate.setOnClickListener {
            val cldr = Calendar.getInstance()
            val day = cldr[Calendar.DAY_OF_MONTH]
            val month = cldr[Calendar.MONTH]
            val year = cldr[Calendar.YEAR]
            datepicker = DatePickerDialog(
                this,
                { view, year1, monthOfYear, dayOfMonth ->
                    val calander: Calendar = Calendar.getInstance()
                    // set() below leaves MILLISECOND untouched, so zeroing the time first makes
                    // the result exactly midnight of the picked day.
                    calander.timeInMillis = 0L //clears existing value
                    // The picker's month is zero-based, like Calendar's, so it is passed through
                    // unchanged.
                    calander.set(year1, monthOfYear, dayOfMonth, 0, 0, 0)
                    val date = calander.time
                    // The pattern matches the one used in init, so text from the picker and the
                    // defaults reach the API in the same shape.
                    val dateformatUS = SimpleDateFormat("yyyy-MM-dd")
                    val startDate = dateformatUS.format(date)
                    binding.startDate.text = startDate
                }, year, month, day
            )
            // datepicker keeps only the most recently opened dialog, whichever date it was opened
            // for.
            datepicker!!.show()
        }
        binding.endDate.setOnClickListener {
            val cldr = Calendar.getInstance()
            val day = cldr[Calendar.DAY_OF_MONTH]
            val month = cldr[Calendar.MONTH]
            val year = cldr[Calendar.YEAR]
            datepicker = DatePickerDialog(
                this,
                { view, year1, monthOfYear, dayOfMonth ->
                    val calander: Calendar = Calendar.getInstance()
                    calander.timeInMillis = 0L //clears existing value
                    calander.set(year1, monthOfYear, dayOfMonth, 0, 0, 0)
                    val date = calander.time
                    val dateformatUS = SimpleDateFormat("yyyy-MM-dd")
                    val endDate = dateformatUS.format(date)
                    binding.endDate.text = endDate
                }, year, month, day
            )
            datepicker!!.show()
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            back -> finish()
            binding.submit -> {
                callApi()
            }
        }
    }

    private fun callApi() {
        val hashMap = HashMap<String, String>()
        hashMap["phone_number"] = MyApplication.getSharedPrefString("phone_number")
        // The dates are sent exactly as displayed, with no ordering check between them.
        hashMap["date1"] = binding.startDate.text.toString()
        hashMap["date2"] = binding.endDate.text.toString()
        MyApplication.spinnerStart(this)
        ApiCall.getInstance()?.bidHistory(hashMap, this)
    }

    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()
        when (type) {
            "BidHistory" -> {
                // The "BidHistory" type tag is what tells this callback that data is the Retrofit
                // response for bidHistory. A non-2xx status silently leaves the previous list on
                // screen.
                val response = data as Response<BidHistoryResponse>
                if (response.isSuccessful) {
                    val success = response.body()
                    items.clear()
                    // success!! throws if a successful response has no body. Otherwise each result
                    // is copied into items in server order.
                    for (i in 0 until success!!.result.size) items.add(success.result[i])
                    setRV()
                }
            }
        }
    }

    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
        showToast("Something went wrong please try again later!")
    }

    private fun setRV() {
        // Each call builds a new adapter and layout manager around the shared items list rather
        // than notifying an existing adapter.
        val adapter = HistoryRVAdapter(items, this)
        binding.historyList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.historyList.adapter = adapter
    }

}
