package com.wellero.response

/** Reply of place_bid, star_place_bid and desawar_place_bid. */
class PlaceBidResponse {
    var success = ""
    var msg = ""
}
