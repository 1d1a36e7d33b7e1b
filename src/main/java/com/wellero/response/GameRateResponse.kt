package com.wellero.response

/** Reply of game_rate and desawar_game_rate. */
class GameRateResponse {
    var success = ""
    var result = ArrayList<Result>()

    class Result {
        var type = ""
        var min_value = ""
        var max_value = ""
    }
}
