/*
 * Shows the starline winning history for a date range and lets the user pick the range and fetch
 * again. The two date text views are the only store of the range: init fills defaults, the date
 * pickers overwrite them, and callApi reads them back as request parameters. The first request is
 * sent from onCreate, and later ones from the submit button. Results come back through the
 * IApiCallback methods, which stop the spinner that callApi started; a successful "WinningHistory"
 * response replaces items and rebuilds the list.
 */
package com.wellero.ui.starline

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.wellero.R
import com.wellero.adapter.star.StarWinningHistoryRVAdapter
import com.wellero.custom.CustomActivity
import com.wellero.databinding.ActivityStarWinningHistoryBinding
import com.wellero.network.ApiCall
import com.wellero.network.IApiCallback
import com.wellero.response.starLine.StarWinningHistoryResponse
import com.wellero.utils.MyApplication

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

import retrofit2.Response

class StarWinningHistory : CustomActivity(), IApiCallback {
    lateinit var binding: ActivityStarWinningHistoryBinding
    private var back: ImageView? = null
    private var mainTitle: TextView? = null
    /**
     * Cleared and refilled on each successful response; setRV wraps it in a new adapter.
     */
    private val items = ArrayList<StarWinningHistoryResponse.Result>()
    var datepicker: DatePickerDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_star_winning_history)
        init()
        mainTitle?.text = getString(R.string.winning_history)
        callApi()
    }

    private fun init() {
        back = binding.appBar.findViewById(R.id.back)
        mainTitle = binding.appBar.findViewById(R.id.title)
        // The pattern ends at the month and a dash, so appending "01" gives the first day of the
        // current month; with the next line, the default range runs from the first of the month to
        // today.
        binding.startDate.text = SimpleDateFormat("yyyy-MM-", Locale.getDefault()).format(Date()) + "01"
        binding.endDate.text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

        // Routes back and submit taps to onClick.
        setTouchNClick(back!!.id)
        setTouchNClick(binding.submit.id)
    }

    override fun onStart() {
        super.onStart()
        // Listeners are set in onStart, so they are set again each time the activity starts, and
        // each new one replaces the old.
        binding.startDate.setOnClickListener {
            val cldr = Calendar.getInstance()
            val day = cldr[Calendar.DAY_OF_MONTH]
            val month = cldr[Calendar.MONTH]
            // The picker always opens on today's date, not on the date already shown.
            val year = cldr[Calendar.YEAR]
            // date picker dialog
            datepicker = DatePickerDialog(
                this@StarWinningHistory,
                { _, year, monthOfYear, dayOfMonth ->
                    val calander = Calendar.getInstance()
                    calander.timeInMillis = 0
                    // monthOfYear comes zero-based from the picker, which matches Calendar;
                    // setting hour, minute and second to 0 after zeroing the millis leaves a time
                    // with no leftover time-of-day.
                    calander[year, monthOfYear, dayOfMonth, 0, 0] = 0
                    val SelectedDate = calander.time
                    // Produces the same yyyy-MM-dd shape as the defaults, so the request always
                    // gets one format.
                    val dateformat_US = SimpleDateFormat("yyyy-MM-dd")
                    binding.startDate.text = dateformat_US.format(SelectedDate)
                },
                year,
                month,
                day
            )
            datepicker!!.show()
        }
        // Same flow as the start date, but it writes the end date view.
        binding.endDate.setOnClickListener {
            val cldr = Calendar.getInstance()
            val day = cldr[Calendar.DAY_OF_MONTH]
            val month = cldr[Calendar.MONTH]
            val year = cldr[Calendar.YEAR]
            // date picker dialog
            datepicker = DatePickerDialog(
                this@StarWinningHistory,
                { _, year, monthOfYear, dayOfMonth ->
                    val calander = Calendar.getInstance()
                    calander.timeInMillis = 0
                    calander[year, monthOfYear, dayOfMonth, 0, 0] = 0
                    val SelectedDate = calander.time
                    val dateformat_US = SimpleDateFormat("yyyy-MM-dd")
                    binding.endDate.text = dateformat_US.format(SelectedDate)
                },
                year,
                month,
                day
            )
            datepicker!!.show()
        }

    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v === back) {
            this.finish()
        } else if (v === binding.submit) {
            // Fetches again with whatever the two date views show now.
            callApi()
        }
    }

    //FOR API CALLING
    private fun callApi() {
        // The request sends the stored phone number plus the start date as date1 and the end date
        // as date2.
        val hashMap = HashMap<String, String>()
        hashMap["phone_number"] = MyApplication.getSharedPrefString("phone_number")
        hashMap["date1"] = binding.startDate.text.toString()
        hashMap["date2"] = binding.endDate.text.toString()
        // Both onSuccess and onFailure stop this spinner, so each request must end in one of those
        // callbacks.
        MyApplication.spinnerStart(this)
        ApiCall.getInstance()?.starWinningHistory(hashMap, this)

    }

    //FOR SUCCESS
    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()
        // Any other type only stops the spinner, and a response that is not successful leaves the
        // previous list on screen.
        if (type == "WinningHistory") {
            val response = data as Response<StarWinningHistoryResponse?>
            if (response.isSuccessful) {
                val starWinningHistoryResponse = response.body()
                // Clearing first means a response replaces the list: with 5 old rows and 2 new
                // results, 2 rows are shown.
                items.clear()
                for (i in 0 until starWinningHistoryResponse!!.result.size) {
                    items.add(starWinningHistoryResponse.result[i])
                }
                setRV()
            }
        }
    }

    //FOR ERROR
    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
        showToast("Something went wrong please try again later!")
    }

    private fun setRV() {
        // A new adapter and layout manager are made on each load and wrap the same items list.
        val adapter = StarWinningHistoryRVAdapter(items, this)
        binding.historyList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.historyList.adapter = adapter

    }

}
