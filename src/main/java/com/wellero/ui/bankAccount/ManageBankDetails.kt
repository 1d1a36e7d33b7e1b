/*
 * Shows the signed-in user's bank account details and lets them edit and save those details
 * through the API. On creation it starts the spinner and requests the saved details for the stored
 * phone number. A "GetBankDetails" reply fills the four input fields. Submit sends the trimmed
 * field values under the same phone number, and a "SaveBankDetails" reply toasts the server
 * message and closes the screen when success is "1". Both callbacks stop the spinner before
 * anything else, so a reply of either kind, or a failure, ends the spinner that the request
 * started.
 */
package com.wellero.ui.bankAccount

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.wellero.R
import com.wellero.custom.CustomActivity
import com.wellero.databinding.ActivityManageBankDetailsBinding
import com.wellero.network.ApiCall
import com.wellero.network.IApiCallback
import com.wellero.response.BankDetailsResponse
import com.wellero.response.CommonResponse
import com.wellero.utils.MyApplication
import retrofit2.Response

class ManageBankDetails : CustomActivity(), IApiCallback {

    lateinit var binding: ActivityManageBankDetailsBinding
    private var back: ImageView? = null
    private var mainTitle: TextView? = null
    /**
     * Read once, when the activity object is constructed, and used by both the fetch and the save.
     * A phone number stored in shared preferences after that is not seen until the activity is
     * recreated.
     */
    private val phone = MyApplication.getSharedPrefString("phone_number")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_bank_details)
        back = binding.appBar.findViewById(R.id.back)
        mainTitle = binding.appBar.findViewById(R.id.title)
        mainTitle?.text = "Bank Details"
        MyApplication.spinnerStart(this)
        ApiCall.getInstance()?.getBankDetails(hashMapOf("phone_number" to phone), this)
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart rather than onCreate, so this runs again each time the screen
        // comes back to the foreground. The back!! throws if the app bar layout has no view with
        // the back id.
        setTouchNClick(back!!.id)
        setTouchNClick(binding.submit.id)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // Compares the clicked view with the stored view references. A click on any other view
        // matches no branch and does nothing.
        when (v) {
            back -> finish()
            binding.submit -> {
                // No field is checked for emptiness, so blank fields are sent as empty strings and
                // the server decides whether the data is acceptable.
                val hashMap = hashMapOf(
                    "phone_number" to phone,
                    "holder_name" to binding.holderName.text.toString().trim(),
                    "account_number" to binding.accountNumber.text.toString().trim(),
                    "ifsc_code" to binding.ifscCode.text.toString().trim(),
                    "bank_name" to binding.bankName.text.toString().trim()
                )
                MyApplication.spinnerStart(this)
                ApiCall.getInstance()?.saveBankDetails(hashMap, this)
            }
        }
    }

    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()
        when (type) {
            "GetBankDetails" -> {
                // The reply tag decides the cast. A successful reply with no body makes the !!
                // throw a NullPointerException, and an unsuccessful reply leaves the fields as
                // they are without any message.
                val response = data as Response<BankDetailsResponse>
                if (response.isSuccessful) {
                    val details = response.body()!!.data
                    binding.holderName.setText(details.holder_name)
                    binding.accountNumber.setText(details.account_number)
                    binding.ifscCode.setText(details.ifsc_code)
                    binding.bankName.setText(details.bank_name)
                }
            }
            "SaveBankDetails" -> {
                val response = data as Response<CommonResponse>
                if (response.isSuccessful) {
                    val success = response.body()!!
                    showToast(success.msg)
                    // Success is compared as the text "1". Any other value leaves the screen open
                    // after the toast, so the user can correct the fields and submit again.
                    if (success.success == "1") {
                        finish()
                    }
                }
            }
        }
    }

    /**
     * The same message is shown whether the fetch or the save failed, because the failure callback
     * gets no reply tag.
     */
    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
        showToast("Something went wrong please try again later!")
    }
}
