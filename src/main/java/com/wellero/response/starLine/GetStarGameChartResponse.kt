package com.wellero.response.starLine

/** Reply of star_game_chart and desawar_game_chart. */
class GetStarGameChartResponse {
    var success = ""
    var result = ArrayList<Result>()

    class Result {
        var result_date = ""
        var open_number = ""
    }
}
