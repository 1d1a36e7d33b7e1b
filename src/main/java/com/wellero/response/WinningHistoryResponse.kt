/*
 * Reply of winning_history, where each Result has the bid-history fields plus winning_points, all
 * as strings.
 */
package com.wellero.response

class WinningHistoryResponse {
    var success = ""
    var result = ArrayList<Result>()

    class Result {
        var date = ""
        var game_name = ""
        var game_type = ""
        var session = ""
        var points_action = ""
        var winning_points = ""
        var open_digit = ""
        var open_pana = ""
        var close_digit = ""
        var close_pana = ""
    }
}
