/*
 * Reply of get_wallet, holding the wallet, limit, deposit, UPI, how-to-play, share and admin
 * contact fields, all as strings. Data is Serializable, so it can travel in an Intent. Gson keeps
 * the "" defaults when a key is absent.
 */
package com.wellero.response

import java.io.Serializable

class GetWalletResponse {
    var success = ""
    var data = Data()

    class Data : Serializable {
        var wallet = ""
        var min_limit = ""
        var max_limit = ""
        var upi_phone = ""
        var upi_name = ""
        var min_deposite = ""
        var max_deposite = ""
        var how_to_play = ""
        var how_to_play_url = ""
        var share_message = ""
        var share_url = ""
        var admin_mobile = ""
        var admin_wp = ""
        var admin_email = ""
    }
}
