/*
 * Loads the Desawar winning history for the stored phone number over a date range and shows it as
 * a vertical list. init fills in a default range from the first day of the current month to today,
 * and onCreate fetches that range right away. The submit button fetches again with whatever dates
 * the pickers have set. ApiCall reports back through onSuccess or onFailure. The spinner started
 * in callApi is stopped in both, and onSuccess replaces the item list and rebuilds the adapter.
 */
package com.wellero.ui.desawar

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.wellero.R
import com.wellero.adapter.desawar.DesawarWinningHistoryRVAdapter
import com.wellero.custom.CustomActivity
import com.wellero.databinding.ActivityDesawarWinningHistoryBinding
import com.wellero.network.ApiCall
import com.wellero.network.IApiCallback
import com.wellero.response.galiDesawar.DesawarWinningHistoryResponse
import com.wellero.utils.MyApplication

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

import retrofit2.Response

class DesawarWinningHistory : CustomActivity(), IApiCallback {
    lateinit var binding: ActivityDesawarWinningHistoryBinding
    private var back: ImageView? = null
    private var mainTitle: TextView? = null
    private val items = ArrayList<DesawarWinningHistoryResponse.Result>()
    var datepicker: DatePickerDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_desawar_winning_history)
        init()
        mainTitle?.text = getString(R.string.winning_history)
        callApi()
    }

    private fun init() {
        back = binding.appBar.findViewById(R.id.back)
        mainTitle = binding.appBar.findViewById(R.id.title)

        // The pattern stops after the month and its trailing dash, so appending "01" gives the
        // first day of the current month in the same yyyy-MM-dd shape as the end date.
        binding.startDate.text =
            SimpleDateFormat("yyyy-MM-", Locale.getDefault()).format(Date()) + "01"
        binding.endDate.text =
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

        // Click routing is registered once here, while the date listeners are set in onStart.
        setTouchNClick(back!!.id)
        setTouchNClick(binding.submit.id)
    }

    override fun onStart() {
        super.onStart()
        // Each picker opens on today's date, not on the date already shown in the field.
        binding.startDate.setOnClickListener {
            val cldr = Calendar.getInstance()
            val day = cldr[Calendar.DAY_OF_MONTH]
            val month = cldr[Calendar.MONTH]
            val year = cldr[Calendar.YEAR]
            // date picker dialog
            datepicker = DatePickerDialog(
                this,
                { view, selectedYear, monthOfYear, dayOfMonth ->
                    // on below line we are setting
                    // date to our text view.
                    val calendar = Calendar.getInstance()
                    // Clearing to epoch first and then setting year, month, day, hour and minute,
                    // with seconds as 0, leaves no time part. The 0-based monthOfYear matches
                    // Calendar's own months, and the MM format turns it back into 1-based.
                    calendar.timeInMillis = 0
                    calendar[selectedYear, monthOfYear, dayOfMonth, 0, 0] = 0
                    val selectedDate = calendar.time
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd")

                    binding.startDate.text = dateFormat.format(selectedDate)
                },
                year,
                month,
                day
            )
            datepicker!!.show()
        }

        // Same as the start picker, but writes to the end field.
        binding.endDate.setOnClickListener {
            val cldr = Calendar.getInstance()
            val day = cldr[Calendar.DAY_OF_MONTH]
            val month = cldr[Calendar.MONTH]
            val year = cldr[Calendar.YEAR]
            // date picker dialog
            datepicker = DatePickerDialog(
                this,
                { view, selectedYear, monthOfYear, dayOfMonth ->
                    // on below line we are setting
                    // date to our text view.
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = 0
                    calendar[selectedYear, monthOfYear, dayOfMonth, 0, 0] = 0
                    val selectedDate = calendar.time
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd")

                    binding.endDate.text = dateFormat.format(selectedDate)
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
        when (v) {
            back -> {
                finish()
            }
            binding.submit -> {
                callApi()
            }
        }
    }

    /**
     * Sends the dates exactly as the fields show them; nothing checks that date1 is not after
     * date2.
     */
    private fun callApi() {
        val hashMap = HashMap<String, String>()
        hashMap["phone_number"] = MyApplication.getSharedPrefString("phone_number")
        hashMap["date1"] = binding.startDate.text.toString()
        hashMap["date2"] = binding.endDate.text.toString()

        MyApplication.spinnerStart(this)
        ApiCall.getInstance()?.desawarWinningHistory(hashMap, this)
    }

    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()
        // Only the "WinningHistory" result is handled. An unsuccessful response leaves the current
        // list unchanged and shows no message.
        if (type == "WinningHistory") {
            val response = data as Response<DesawarWinningHistoryResponse>
            if (response.isSuccessful) {
                // A successful response with no body makes this assertion throw.
                val desawarWinningHistoryResponse = response.body()!!
                // Clearing first makes each fetch replace the list rather than add to it.
                items.clear()
                for (i in 0 until desawarWinningHistoryResponse.result.size) {
                    items.add(desawarWinningHistoryResponse.result[i])
                }
                setRV()
            }
        }
    }

    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
        // Any failure only shows a toast and keeps the previous results on screen.
        showToast("Something went wrong please try again later!")
    }

    private fun setRV() {
        // Builds a new adapter and layout manager on every successful fetch.
        val adapter = DesawarWinningHistoryRVAdapter(items, this)
        binding.historyList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
            false)
        binding.historyList.adapter = adapter
    }
}
