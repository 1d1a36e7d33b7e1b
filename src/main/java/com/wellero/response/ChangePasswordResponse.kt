package com.wellero.response

/** Reply of change_password, sent by ApiCall.forgotPassword. */
class ChangePasswordResponse {
    var success = ""
    var msg = ""
}
