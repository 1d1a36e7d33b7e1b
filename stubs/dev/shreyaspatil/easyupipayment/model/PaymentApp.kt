/* Stand-in for the UPI payment library's choice of payment app (see EasyUpiPayment). */
package dev.shreyaspatil.easyupipayment.model

enum class PaymentApp { ALL }
