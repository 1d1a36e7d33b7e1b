/*
 * Reply of get_payment_number, with the paytm, gpay and ppay strings under data.
 */
package com.wellero.response

class PaymentNumberResponse {
    var success = ""
    var data = Data()

    class Data {
        var paytm = ""
        var gpay = ""
        var ppay = ""
    }
}
