/* Stand-in for the UPI payment library's transaction result (see EasyUpiPayment). */
package dev.shreyaspatil.easyupipayment.model

data class TransactionDetails(
    val transactionId: String,
    val approvalRefNo: String,
    val transactionStatus: TransactionStatus
)
