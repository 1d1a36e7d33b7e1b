package com.wellero.network

/** Receives every ApiCall reply: onSuccess gets the call's TYPE string and its retrofit2.Response. */
interface IApiCallback {
    fun onSuccess(type: String, data: Any?)
    fun onFailure(data: Any?)
}
