/*
 * Reply of get_games, where each Result gives a game's name, open and close times, result digits
 * and panas, and game_status, all as strings.
 */
package com.wellero.response

class GetGamesResponse {
    var success = ""
    var result = ArrayList<Result>()

    class Result {
        var games_name = ""
        var open_time = ""
        var close_time = ""
        var open_pana = ""
        var open_digit = ""
        var close_digit = ""
        var close_pana = ""
        var game_status = ""
    }
}
