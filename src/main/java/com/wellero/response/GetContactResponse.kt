/*
 * Reply of get_contact, which carries only the admin_wp string in data.
 */
package com.wellero.response

class GetContactResponse {
    var success = ""
    var data = Data()

    class Data {
        var admin_wp = ""
    }
}
