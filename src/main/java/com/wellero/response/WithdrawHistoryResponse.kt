/*
 * Reply of withdraw_history, where each Result is a date, points and status string.
 */
package com.wellero.response

class WithdrawHistoryResponse {
    var success = ""
    var result = ArrayList<Result>()

    class Result {
        var date = ""
        var points = ""
        var status = ""
    }
}
