/*
 * Sends a free-text message from the user to the server, reusing the single-input layout. A
 * message that is empty after trimming only sets an error on the field. Otherwise the message and
 * the stored phone number are posted. An "Enquiry" reply toasts the server message and closes the
 * screen when success is "1". Nothing is loaded on open, so no spinner runs until submit.
 */
package com.wellero.ui.more

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.wellero.R
import com.wellero.custom.CustomActivity
import com.wellero.databinding.ActivitySingleInputBinding
import com.wellero.network.ApiCall
import com.wellero.network.IApiCallback
import com.wellero.response.CommonResponse
import com.wellero.utils.MyApplication
import retrofit2.Response

class Enquiry : CustomActivity(), IApiCallback {

    lateinit var binding: ActivitySingleInputBinding
    private var back: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_single_input)
        back = binding.appBar.findViewById(R.id.back)
        binding.appBar.findViewById<TextView>(R.id.title).text = "Enquiry"
        binding.input.hint = "Enter your message"
        setTouchNClick(back!!.id)
        setTouchNClick(binding.submit.id)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            back -> finish()
            binding.submit -> {
                // Trimmed before the check, so a message of only spaces, such as "   ", becomes ""
                // and shows the field error without sending a request.
                val message = binding.input.text.toString().trim()
                if (message.isNotEmpty()) {
                    // Read at submit time rather than when the activity is built, so the current
                    // stored number is used.
                    val phone = MyApplication.getSharedPrefString("phone_number")
                    val hashMap = hashMapOf("phone_number" to phone, "message" to message)
                    MyApplication.spinnerStart(this)
                    ApiCall.getInstance()?.enquiry(hashMap, this)
                } else {
                    binding.input.error = "Please enter your message"
                }
            }
        }
    }

    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()
        // Replies with any other tag are ignored apart from stopping the spinner.
        if (type == "Enquiry") {
            val response = data as Response<CommonResponse>
            if (response.isSuccessful) {
                // A successful reply without a body makes the !! throw. An unsuccessful reply
                // shows nothing.
                val success = response.body()!!
                showToast(success.msg)
                if (success.success == "1") finish()
            }
        }
    }

    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
        showToast("Something went wrong please try again later!")
    }
}
