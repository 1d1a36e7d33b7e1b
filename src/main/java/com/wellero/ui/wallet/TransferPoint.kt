/*
 * Moves points from the signed-in user to another phone number. Submit checks that the mobile and
 * points fields are not empty, then posts the sender's phone, the receiver's phone and the points.
 * A "TransferPoint" reply toasts the server message and closes the screen when success is "1".
 * Nothing is loaded on open.
 */
package com.wellero.ui.wallet

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.wellero.R
import com.wellero.custom.CustomActivity
import com.wellero.databinding.ActivityTransferPointBinding
import com.wellero.network.ApiCall
import com.wellero.network.IApiCallback
import com.wellero.response.CommonResponse
import com.wellero.utils.MyApplication
import retrofit2.Response

class TransferPoint : CustomActivity(), IApiCallback {

    lateinit var binding: ActivityTransferPointBinding
    private var back: ImageView? = null
    private var mainTitle: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transfer_point)
        back = binding.appBar.findViewById(R.id.back)
        mainTitle = binding.appBar.findViewById(R.id.title)
        mainTitle?.text = "Transfer Point"
    }

    override fun onStart() {
        super.onStart()
        setTouchNClick(back!!.id)
        // Registered in onStart, so this repeats each time the screen returns to the foreground.
        // The back!! throws if the app bar lacks the back id.
        setTouchNClick(binding.submit.id)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            back -> finish()
            binding.submit -> {
                val mobile = binding.mobile.text.toString().trim()
                val points = binding.point.text.toString().trim()
                // The checks run in order and flag only the first empty field. For example, if
                // both fields are blank, only the mobile field shows an error.
                if (mobile.isEmpty()) {
                    binding.mobile.error = "please enter mobile number"
                } else if (points.isEmpty()) {
                    binding.point.error = "please enter points"
                } else {
                    // Both values are sent as typed, after trimming. Nothing checks here that the
                    // mobile is a phone number or that the points are a positive number, so those
                    // checks are left to the server.
                    val hashMap = hashMapOf(
                        "phone_number" to MyApplication.getSharedPrefString("phone_number"),
                        "receiver_phone" to mobile,
                        "points" to points
                    )
                    MyApplication.spinnerStart(this)
                    ApiCall.getInstance()?.transferPoint(hashMap, this)
                }
            }
        }
    }

    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()
        when (type) {
            "TransferPoint" -> {
                val response = data as Response<CommonResponse>
                if (response.isSuccessful) {
                    // A successful reply with no body makes the !! throw. An unsuccessful reply
                    // closes nothing and shows no message.
                    val success = response.body()!!
                    showToast(success.msg)
                    // Any value other than "1" keeps the screen open with the entered values, so
                    // the user can change them and resubmit.
                    if (success.success == "1") {
                        finish()
                    }
                }
            }
        }
    }

    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
        showToast("Something went wrong please try again later!")
    }
}
