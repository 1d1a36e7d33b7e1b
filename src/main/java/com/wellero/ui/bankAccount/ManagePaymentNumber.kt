/*
 * Edits one of three payment-app numbers for the signed-in user, with the app chosen by the
 * integer "type" extra. That type sets the title and hint, picks which number from the
 * "GetPaymentNumber" reply goes into the single input, and is sent back as text with the saved
 * number. The flow matches the bank details screen: fetch on create, fill on reply, save on
 * submit, and close on a "SavePaymentNumber" reply whose success is "1".
 */
package com.wellero.ui.bankAccount

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.wellero.R
import com.wellero.custom.CustomActivity
import com.wellero.databinding.ActivitySingleInputBinding
import com.wellero.network.ApiCall
import com.wellero.network.IApiCallback
import com.wellero.response.CommonResponse
import com.wellero.response.PaymentNumberResponse
import com.wellero.utils.MyApplication
import retrofit2.Response

class ManagePaymentNumber : CustomActivity(), IApiCallback {

    lateinit var binding: ActivitySingleInputBinding
    private var back: ImageView? = null
    private var mainTitle: TextView? = null
    private val phone = MyApplication.getSharedPrefString("phone_number")
    /**
     * Defaults to 1, and the intent read also falls back to 1 when the extra is absent. It indexes
     * three-element arrays as type - 1, so only 1 to 3 are valid. For example, 2 gives index 1,
     * "Google Pay". Any other value throws ArrayIndexOutOfBoundsException.
     */
    private var type = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_single_input)
        type = intent.getIntExtra("type", 1)
        back = binding.appBar.findViewById(R.id.back)
        mainTitle = binding.appBar.findViewById(R.id.title)
        // Builds the title from the chosen app name, for example type 3 gives "PhonePe Number".
        mainTitle?.text = arrayOf("Paytm", "Google Pay", "PhonePe")[type - 1] + " Number"
        // The hint copies the title, so the empty field shows the same "… Number" text.
        binding.input.hint = mainTitle?.text
        MyApplication.spinnerStart(this)
        ApiCall.getInstance()?.getPaymentNumber(hashMapOf("phone_number" to phone), this)
    }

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
                // The type is sent as its decimal text, for example "2", next to the trimmed
                // number. An empty number is not checked here.
                val hashMap = hashMapOf(
                    "phone_number" to phone,
                    "type" to type.toString(),
                    "number" to binding.input.text.toString().trim()
                )
                MyApplication.spinnerStart(this)
                ApiCall.getInstance()?.savePaymentNumber(hashMap, this)
            }
        }
    }

    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()
        when (type) {
            "GetPaymentNumber" -> {
                val response = data as Response<PaymentNumberResponse>
                if (response.isSuccessful) {
                    val numbers = response.body()!!.data
                    // this.type is needed because the callback parameter named type, which holds
                    // the reply tag, shadows the field. The array order paytm, gpay, ppay matches
                    // the title order, so type 1 shows the Paytm number.
                    binding.input.setText(arrayOf(numbers.paytm, numbers.gpay, numbers.ppay)[this.type - 1])
                }
            }
            "SavePaymentNumber" -> {
                val response = data as Response<CommonResponse>
                if (response.isSuccessful) {
                    val success = response.body()!!
                    showToast(success.msg)
                    if (success.success == "1") {
                        finish()
                    }
                }
            }
        }
    }

    /**
     * The same message is shown for a failed fetch or a failed save.
     */
    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
        showToast("Something went wrong please try again later!")
    }
}
