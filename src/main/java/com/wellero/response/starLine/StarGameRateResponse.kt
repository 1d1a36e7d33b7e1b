/*
 * Reply of star_game_rate, giving each bid type its min_value and max_value strings.
 */
package com.wellero.response.starLine

class StarGameRateResponse {
    var success = ""
    var result = ArrayList<Result>()

    class Result {
        var type = ""
        var min_value = ""
        var max_value = ""
    }
}
