/*
 * Statement entries, each made of a remark, an amount and a date, all kept as strings.
 */
package com.wellero.response

/** Reply of wallet_statement. */
class WalletHistoryResponse {
    var success = ""
    var result = ArrayList<Result>()

    class Result {
        var remark = ""
        var amount = ""
        var date = ""
    }
}
