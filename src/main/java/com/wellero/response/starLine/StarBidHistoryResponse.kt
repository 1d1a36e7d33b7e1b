/*
 * Each Result is one bid row with a date, game, type, points, digit and pana. Unlike
 * BidHistoryResponse, it has no session and no open/close split.
 */
package com.wellero.response.starLine

/** Reply of star_bid_history and desawar_bid_history. */
class StarBidHistoryResponse {
    var success = ""
    var result = ArrayList<Result>()

    class Result {
        var date = ""
        var game_name = ""
        var game_type = ""
        var points = ""
        var digit = ""
        var pana = ""
    }
}
