/* Stand-in for the UPI payment library's transaction status (see EasyUpiPayment). */
package dev.shreyaspatil.easyupipayment.model

enum class TransactionStatus { SUCCESS, FAILURE, SUBMITTED }
