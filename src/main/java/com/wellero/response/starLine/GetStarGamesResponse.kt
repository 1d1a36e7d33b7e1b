/*
 * Reply of star_games, giving each game's name, open time, a single pana and digit, and
 * game_status.
 */
package com.wellero.response.starLine

class GetStarGamesResponse {
    var success = ""
    var result = ArrayList<Result>()

    class Result {
        var games_name = ""
        var open_time = ""
        var pana = ""
        var digit = ""
        var game_status = ""
    }
}
