/*
 * Reply of get_game_chart, with one Result per result_date holding the open and close panna and
 * digit strings.
 */
package com.wellero.response

class GetGameChartResponse {
    var success = ""
    var result = ArrayList<Result>()

    class Result {
        var result_date = ""
        var open_panna = ""
        var open_digit = ""
        var close_panna = ""
        var close_digit = ""
    }
}
