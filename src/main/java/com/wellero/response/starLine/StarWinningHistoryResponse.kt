/*
 * Reply of star_winning_history, where each row holds date, game, type, points, winning_points,
 * digit and pana strings.
 */
package com.wellero.response.starLine

class StarWinningHistoryResponse {
    var success = ""
    var result = ArrayList<Result>()

    class Result {
        var date = ""
        var game_name = ""
        var game_type = ""
        var points = ""
        var winning_points = ""
        var digit = ""
        var pana = ""
    }
}
