/*
 * Stand-in for the UPI payment library (dev.shreyaspatil.easyupipayment, not served here): a
 * payment service, so no UPI app is opened and no money moves. Every payment answers cancelled
 * (unpaid) unless a test's own call sets nextStatus; the answer arrives later on the main looper.
 */
package dev.shreyaspatil.easyupipayment

import android.app.Activity
import android.os.Handler
import android.os.Looper

import dev.shreyaspatil.easyupipayment.listener.PaymentStatusListener
import dev.shreyaspatil.easyupipayment.model.PaymentApp
import dev.shreyaspatil.easyupipayment.model.TransactionDetails
import dev.shreyaspatil.easyupipayment.model.TransactionStatus

class EasyUpiPayment private constructor(private val transactionId: String, val amount: String) {
    private var listener: PaymentStatusListener? = null

    fun setPaymentStatusListener(listener: PaymentStatusListener) {
        this.listener = listener
    }

    fun startPayment() {
        val status = nextStatus
        nextStatus = null
        Handler(Looper.getMainLooper()).post {
            if (status == null) {
                listener?.onTransactionCancelled()
            } else {
                listener?.onTransactionCompleted(
                    TransactionDetails(transactionId, "REF$transactionId", status)
                )
            }
        }
    }

    class Builder(private val activity: Activity) {
        private var transactionId = ""
        private var amount = ""

        fun with(app: PaymentApp) = this
        fun setPayeeVpa(vpa: String) = this
        fun setPayeeName(name: String) = this
        fun setTransactionId(id: String) = apply { transactionId = id }
        fun setTransactionRefId(refId: String) = this
        fun setPayeeMerchantCode(code: String) = this
        fun setDescription(description: String) = this
        fun setAmount(amount: String) = apply { this.amount = amount }
        fun build() = EasyUpiPayment(transactionId, amount)
    }

    companion object {
        /** What the next payment reports; null (the default) reports it cancelled. */
        @JvmStatic
        var nextStatus: TransactionStatus? = null
    }
}
