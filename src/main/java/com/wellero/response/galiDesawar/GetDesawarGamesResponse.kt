/*
 * Reply of desawar_games, giving each game's name, open time, digit and game_status, with no close
 * time.
 */
package com.wellero.response.galiDesawar

class GetDesawarGamesResponse {
    var success = ""
    var result = ArrayList<Result>()

    class Result {
        var games_name = ""
        var open_time = ""
        var digit = ""
        var game_status = ""
    }
}
