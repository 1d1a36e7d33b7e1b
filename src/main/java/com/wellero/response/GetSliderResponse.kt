/*
 * Reply of get_slider, a list of Results that each hold one image string.
 */
package com.wellero.response

class GetSliderResponse {
    var success = ""
    var result = ArrayList<Result>()

    class Result {
        var image = ""
    }
}
