/*
 * Gson target for add_fund, holding a success flag and a message, both as strings.
 */
package com.wellero.response

class AddFundResponse {
    var success = ""
    var msg = ""
}
