/*
 * Funnels every server request through one shared Retrofit client. Each public method asks
 * ApiInterface for a Call, and enqueue runs that Call asynchronously and reports back through
 * IApiCallback. Successes are tagged with a fixed TYPE string, so one screen can route several
 * replies through a single onSuccess. The client and its API proxy are built lazily on the first
 * request, and failures carry only the Throwable, without the TYPE.
 */
package com.wellero.network

import com.wellero.R
import com.wellero.utils.MyApplication

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Enqueues each request and answers the callback with its TYPE string and retrofit2.Response. */
class ApiCall private constructor() {

    /**
     * The client is built on first use, so MyApplication must already be running. Retrofit
     * requires the base_url string to end with a slash for the relative api/... paths to resolve
     * under it. Gson turns each JSON body into the response class named in ApiInterface.
     */
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(MyApplication.getInstance().getString(R.string.base_url))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    private val api: ApiInterface by lazy { retrofit.create(ApiInterface::class.java) }

    companion object {
        /**
         * The instance is created eagerly when the companion loads, so getInstance always returns
         * this same object, and the nullable return type only makes callers write ?.
         */
        private val instance = ApiCall()

        fun getInstance(): ApiCall? = instance
    }

    private fun <T> enqueue(call: Call<T>, type: String, callback: IApiCallback) {
        call.enqueue(object : Callback<T> {
            // Retrofit calls onResponse for any HTTP reply, error codes included, so onSuccess can
            // receive a Response whose body() is null. On Android both callbacks run on the main
            // thread.
            override fun onResponse(call: Call<T>, response: Response<T>) {
                callback.onSuccess(type, response)
            }

            // Network and parsing errors arrive here, and because the callback gets no TYPE, it
            // cannot tell which of several pending requests failed.
            override fun onFailure(call: Call<T>, t: Throwable) {
                callback.onFailure(t)
            }
        })
    }

    /**
     * Each wrapper pairs one endpoint with its TYPE string, and callbacks compare that string
     * literally, so renaming a string breaks the routing in its screen.
     */
    fun login(params: HashMap<String, String>, callback: IApiCallback) = enqueue(api.login(params), "Login", callback)
    fun register(params: HashMap<String, String>, callback: IApiCallback) = enqueue(api.register(params), "Register", callback)
    fun getContact(callback: IApiCallback) = enqueue(api.getContact(), "GetContact", callback)
    fun forgotPassword(params: HashMap<String, String>, callback: IApiCallback) = enqueue(api.forgotPassword(params), "ForgotPassword", callback)
    fun getWallet(params: HashMap<String, String>, callback: IApiCallback) = enqueue(api.getWallet(params), "GetWallet", callback)
    fun getSlider(callback: IApiCallback) = enqueue(api.getSlider(), "GetSlider", callback)
    fun getGames(callback: IApiCallback) = enqueue(api.getGames(), "GetGames", callback)
    fun getGameChart(gameName: String, callback: IApiCallback) = enqueue(api.getGameChart(gameName), "GetGameChart", callback)
    fun placeBid(params: HashMap<String, String>, callback: IApiCallback) = enqueue(api.placeBid(params), "PlaceBid", callback)
    fun bidHistory(params: HashMap<String, String>, callback: IApiCallback) = enqueue(api.bidHistory(params), "BidHistory", callback)
    fun winningHistory(params: HashMap<String, String>, callback: IApiCallback) = enqueue(api.winningHistory(params), "WinningHistory", callback)
    fun addFund(params: HashMap<String, String>, callback: IApiCallback) = enqueue(api.addFund(params), "AddFund", callback)
    fun withdrawRequest(params: HashMap<String, String>, callback: IApiCallback) = enqueue(api.withdrawRequest(params), "WithdrawRequest", callback)
    fun withdrawHistory(params: HashMap<String, String>, callback: IApiCallback) = enqueue(api.withdrawHistory(params), "WithdrawHistory", callback)
    fun walletStatement(params: HashMap<String, String>, callback: IApiCallback) = enqueue(api.walletStatement(params), "WalletStatement", callback)
    fun transferPoint(params: HashMap<String, String>, callback: IApiCallback) = enqueue(api.transferPoint(params), "TransferPoint", callback)
    fun getBankDetails(params: HashMap<String, String>, callback: IApiCallback) = enqueue(api.getBankDetails(params), "GetBankDetails", callback)
    fun saveBankDetails(params: HashMap<String, String>, callback: IApiCallback) = enqueue(api.saveBankDetails(params), "SaveBankDetails", callback)
    fun getPaymentNumber(params: HashMap<String, String>, callback: IApiCallback) = enqueue(api.getPaymentNumber(params), "GetPaymentNumber", callback)
    fun savePaymentNumber(params: HashMap<String, String>, callback: IApiCallback) = enqueue(api.savePaymentNumber(params), "SavePaymentNumber", callback)
    fun gameRate(callback: IApiCallback) = enqueue(api.gameRate(), "GameRate", callback)
    fun enquiry(params: HashMap<String, String>, callback: IApiCallback) = enqueue(api.enquiry(params), "Enquiry", callback)
    /**
     * The star and desawar wrappers below reuse the main TYPE strings PlaceBid, BidHistory,
     * WinningHistory and GetGameChart. One handler can therefore serve all three variants, but it
     * cannot tell them apart by TYPE.
     */
    fun starGames(callback: IApiCallback) = enqueue(api.starGames(), "GetStarGames", callback)
    fun starGameRate(callback: IApiCallback) = enqueue(api.starGameRate(), "StarGameRate", callback)
    fun starPlaceBid(params: HashMap<String, String>, callback: IApiCallback) = enqueue(api.starPlaceBid(params), "PlaceBid", callback)
    fun starBidHistory(params: HashMap<String, String>, callback: IApiCallback) = enqueue(api.starBidHistory(params), "BidHistory", callback)
    fun starWinningHistory(params: HashMap<String, String>, callback: IApiCallback) = enqueue(api.starWinningHistory(params), "WinningHistory", callback)
    fun starGameChart(gameName: String, callback: IApiCallback) = enqueue(api.starGameChart(gameName), "GetGameChart", callback)
    fun desawarGames(callback: IApiCallback) = enqueue(api.desawarGames(), "GetDesawarGames", callback)
    /**
     * Shares the GameRate tag with gameRate, matching the GameRateResponse the two endpoints have
     * in common, while starGameRate has its own StarGameRate tag.
     */
    fun desawarGameRate(callback: IApiCallback) = enqueue(api.desawarGameRate(), "GameRate", callback)
    fun desawarPlaceBid(params: HashMap<String, String>, callback: IApiCallback) = enqueue(api.desawarPlaceBid(params), "PlaceBid", callback)
    fun desawarBidHistory(params: HashMap<String, String>, callback: IApiCallback) = enqueue(api.desawarBidHistory(params), "BidHistory", callback)
    fun desawarWinningHistory(params: HashMap<String, String>, callback: IApiCallback) = enqueue(api.desawarWinningHistory(params), "WinningHistory", callback)
    fun desawarGameChart(gameName: String, callback: IApiCallback) = enqueue(api.desawarGameChart(gameName), "GetGameChart", callback)
}
