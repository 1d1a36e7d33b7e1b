package com.wellero.response

/** Reply of the calls that only report success and a message. */
class CommonResponse {
    var success = ""
    var msg = ""
}
