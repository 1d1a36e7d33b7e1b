/*
 * Reply of get_bank_details, holding success plus the holder name, account number, IFSC code and
 * bank name.
 */
package com.wellero.response

class BankDetailsResponse {
    var success = ""
    var data = Data()

    class Data {
        var holder_name = ""
        var account_number = ""
        var ifsc_code = ""
        var bank_name = ""
    }
}
