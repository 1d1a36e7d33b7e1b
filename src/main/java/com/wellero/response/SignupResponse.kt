/*
 * Reply of register, holding a success string and a message.
 */
package com.wellero.response

class SignupResponse {
    var success = ""
    var msg = ""
}
