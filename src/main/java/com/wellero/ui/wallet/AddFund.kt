/*
 * Lets the user add money to a wallet through a UPI payment and then records that payment with the
 * server. onCreate calls init, which loads the deposit limits. A submit tap runs checkValidation,
 * then payUsingUpi, which opens the payment. The payment library reports back through
 * onTransactionCompleted or onTransactionCancelled, and only a SUCCESS status leads to callApis.
 * callApis posts the amount to addFund, and onSuccess or onFailure handles the server's reply. The
 * amount in binding.point is read twice, once when validating and again in callApis, so both
 * readings come from the same field.
 */
package com.wellero.ui.wallet

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.wellero.R
import com.wellero.custom.CustomActivity
import com.wellero.databinding.ActivityAddFundBinding
import com.wellero.network.ApiCall
import com.wellero.network.IApiCallback
import com.wellero.response.AddFundResponse
import com.wellero.utils.MyApplication
import dev.shreyaspatil.easyupipayment.EasyUpiPayment
import dev.shreyaspatil.easyupipayment.listener.PaymentStatusListener
import dev.shreyaspatil.easyupipayment.model.PaymentApp
import dev.shreyaspatil.easyupipayment.model.TransactionDetails
import dev.shreyaspatil.easyupipayment.model.TransactionStatus
import retrofit2.Response
import java.util.HashMap

class AddFund : CustomActivity(), IApiCallback, PaymentStatusListener {

    lateinit var binding: ActivityAddFundBinding
    private var back: ImageView? = null
    private var mainTitle: TextView? = null
    /**
     * Deposit limits used by checkValidation. They are declared nullable but init always sets both
     * before any click can happen.
     */
    var min: Int? = 0
    var max: Int? = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_fund)
        init()
        mainTitle?.text = getString(R.string.add_fund)
    }

    private fun init() {
        back = binding.appBar!!.findViewById(R.id.back)
        mainTitle = binding.appBar!!.findViewById(R.id.title)
        try {
            // If either preference is not a numeric string, toInt throws and both limits fall back
            // to 500 and 100000. So if MIN_DEPOSIT parses but MAX_DEPOSIT does not, the parsed
            // minimum is still replaced by 500.
            min = MyApplication.getSharedPrefString("MIN_DEPOSIT").toInt()
            max = MyApplication.getSharedPrefString("MAX_DEPOSIT").toInt()
        } catch (e: Exception) {
            min = 500
            max = 100_000
        }
    }

    override fun onStart() {
        super.onStart()
        // The ids of the back arrow and the submit button are passed to the CustomActivity helper,
        // and onClick below picks the action by which view was tapped.
        setTouchNClick(back!!.id)
        setTouchNClick(binding.submit.id)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            back -> finish()
            binding.submit -> {
                checkValidation()
            }
        }
    }

    private fun checkValidation() {
        if (binding.point.text.toString().trim().length > 0) {
            // The trimmed text is compared inclusively against both limits. With limits of 500 and
            // 100000, "499" sets the field error while "500" and "100000" go on to payment.
            if ((binding.point.text.toString().trim().toInt() >= min!!) &&
                (binding.point.text.toString().trim().toInt() <= max!!)
            ) {
                // A blank note becomes "Add fund", so the payment description passed to the
                // builder is never empty.
                var tempNote = binding.note.text.toString().trim()
                if (tempNote.isEmpty()) {
                    tempNote = "Add fund"
                }
                payUsingUpi(
                    binding.point.text.toString().trim(),
                    MyApplication.getSharedPrefString("UPI_ID"),
                    MyApplication.getSharedPrefString("HOLDER_NAME"),
                    tempNote
                )
            } else {
                binding.point.error = "please enter points between $min to $max"
            }
        } else {
            binding.point.error = "please enter points"
        }
    }

    private fun payUsingUpi(amount: String, upiId: String?, name: String?, note: String?) {
        try {
            // The transaction id is "TID" followed by the current millisecond count. The reference
            // id adds "_" and a second clock reading, so a clock value of 123 gives "TID123" and
            // "TID123_123".
            val tranId = "TID" + System.currentTimeMillis().toString()
            val transRefId = tranId + "_" + System.currentTimeMillis().toString()
            // PaymentApp.ALL lets any installed UPI app handle the payment. The amount has ".00"
            // appended, so "750" is sent as "750.00". A null UPI_ID, HOLDER_NAME or note makes the
            // !! throw before build.
            val easyUpiPayment: EasyUpiPayment = EasyUpiPayment.Builder(this)
                .with(PaymentApp.ALL)
                .setPayeeVpa(upiId!!)
                .setPayeeName(name!!)
                .setTransactionId(tranId)
                .setTransactionRefId(transRefId)
                .setPayeeMerchantCode("")
                .setDescription(note!!)
                .setAmount("$amount.00")
                .build()
            // Results come back through this class as PaymentStatusListener, in
            // onTransactionCompleted or onTransactionCancelled.
            easyUpiPayment.startPayment()
            easyUpiPayment.setPaymentStatusListener(this)
        } catch (e: Exception) {
            // Any exception from building or starting the payment is shown raw as a toast, and no
            // server call follows.
            showToast(e.toString())
        }
    }

    /**
     * Runs only after a successful payment. The amount is read again from the input field rather
     * than taken from the value passed to payUsingUpi.
     */
    private fun callApis(data: String) {
        val hashMap = HashMap<String, String>()
        hashMap["phone_number"] = MyApplication.getSharedPrefString("phone_number")
        hashMap["amount"] = binding.point.text.toString().trim()
        hashMap["trans_detail"] = data
        // The spinner started here is stopped by whichever of onSuccess or onFailure ApiCall
        // invokes.
        MyApplication.spinnerStart(this)
        ApiCall.getInstance()?.addFund(hashMap, this)
    }

    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()
        when (type) {
            "AddFund" -> {
                // The "AddFund" type tag is what tells this callback that data holds the Retrofit
                // response for addFund.
                val response = data as Response<AddFundResponse>
                if (response.isSuccessful) {
                    val success = response.body()
                    // The server's msg is shown on every successful HTTP response. The screen
                    // closes only when the success field equals "1"; otherwise the user stays
                    // here.
                    showToast(success!!.msg)
                    if (success.success == "1") {
                        finish()
                    }
                } else {
                    // A non-2xx HTTP status only shows a generic toast.
                    showToast("Something went wrong please try again later!")
                }
            }
        }

    }

    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
        showToast("Something went wrong please try again later!")
    }

    override fun onTransactionCompleted(transactionDetails: TransactionDetails) {
        // Transaction Completed
        Log.d("", "Complete\n$transactionDetails")
        // Check Transaction Status: SUCCESS, FAILURE, SUBMITTED
        when (transactionDetails.transactionStatus) {
            TransactionStatus.SUCCESS -> {
                // Only SUCCESS credits the wallet, sending the UPI approval reference number as
                // trans_detail.
                callApis(transactionDetails.approvalRefNo.toString())
            }
            TransactionStatus.FAILURE -> {
                // FAILURE and SUBMITTED only show a toast and never reach the server.
                showToast("Transaction failed")
            }
            TransactionStatus.SUBMITTED -> {
                showToast("Transaction submitted")
            }
        }
    }

    override fun onTransactionCancelled() {
        // Payment Cancelled by User
        showToast("Payment cancel by user!")
    }
}
