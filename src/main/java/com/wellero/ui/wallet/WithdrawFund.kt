/*
 * Lets the user request a withdrawal of points and shows their past withdrawal requests. The
 * history is requested on create, and again after the server accepts a request. Both calls share
 * one callback, which tells them apart by the type tag. The phone number is read once, when the
 * activity object is built, and is sent with both requests. Each request opens the shared progress
 * dialog, and both callback paths close it.
 */
package com.wellero.ui.wallet

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.wellero.R
import com.wellero.adapter.WithdrawRequestRVAdapter
import com.wellero.custom.CustomActivity
import com.wellero.databinding.ActivityWithdrawFundBinding
import com.wellero.network.ApiCall
import com.wellero.network.IApiCallback
import com.wellero.response.CommonResponse
import com.wellero.response.WithdrawHistoryResponse
import com.wellero.utils.MyApplication
import retrofit2.Response

class WithdrawFund : CustomActivity(), IApiCallback {

    lateinit var binding: ActivityWithdrawFundBinding
    private var back: ImageView? = null
    private var mainTitle: TextView? = null
    /**
     * This is read in the property initializer, before onCreate, so MyApplication must already
     * have run its own onCreate. A number saved later is not seen by this instance.
     */
    private val phone = MyApplication.getSharedPrefString("phone_number")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw_fund)
        back = binding.appBar.findViewById(R.id.back)
        mainTitle = binding.appBar.findViewById(R.id.title)
        mainTitle?.text = "Withdraw Fund"
        callHistory()
    }

    /**
     * This runs on every start, not only the first. So the two ids are passed to setTouchNClick
     * again each time the activity comes back to the foreground.
     */
    override fun onStart() {
        super.onStart()
        setTouchNClick(back!!.id)
        setTouchNClick(binding.submit.id)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            back -> finish()
            binding.submit -> {
                // Only emptiness is checked here. Text such as "0" or non-numeric input passes and
                // goes to the server as typed, minus the surrounding spaces.
                val points = binding.point.text.toString().trim()
                if (points.isEmpty()) {
                    binding.point.error = "please enter points"
                } else {
                    MyApplication.spinnerStart(this)
                    ApiCall.getInstance()?.withdrawRequest(hashMapOf("phone_number" to phone, "points" to points), this)
                }
            }
        }
    }

    private fun callHistory() {
        MyApplication.spinnerStart(this)
        ApiCall.getInstance()?.withdrawHistory(hashMapOf("phone_number" to phone), this)
    }

    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()
        // Any tag other than these two is ignored once the dialog is closed.
        when (type) {
            "WithdrawRequest" -> {
                val response = data as Response<CommonResponse>
                if (response.isSuccessful) {
                    val success = response.body()!!
                    // The server's msg is shown for every 2xx reply, whether or not the server
                    // accepted the request.
                    showToast(success.msg)
                    // Only success "1" clears the field and reloads the history, so the new
                    // request then appears in the list.
                    if (success.success == "1") {
                        binding.point.setText("")
                        callHistory()
                    }
                }
            }
            "WithdrawHistory" -> {
                val response = data as Response<WithdrawHistoryResponse>
                if (response.isSuccessful) {
                    // body()!! throws when a 2xx reply carries no body.
                    binding.historyList.adapter = WithdrawRequestRVAdapter(response.body()!!.result, this)
                }
            }
        }
    }

    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
        showToast("Something went wrong please try again later!")
    }
}
