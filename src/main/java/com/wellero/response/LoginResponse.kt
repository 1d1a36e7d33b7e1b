/*
 * Reply of login, holding success plus phone_number, name, m_pin, status and msg in data.
 */
package com.wellero.response

class LoginResponse {
    var success = ""
    var data = Data()

    class Data {
        var phone_number = ""
        var name = ""
        var m_pin = ""
        var status = ""
        var msg = ""
    }
}
