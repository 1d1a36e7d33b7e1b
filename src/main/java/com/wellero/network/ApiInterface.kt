/*
 * Declares each server endpoint as a Retrofit POST, from which ApiCall gets a ready Call whose
 * JSON reply Gson parses into the named response class. Endpoints that take input send it as a
 * url-encoded form, either as a whole HashMap of fields or as the single game_name field. The
 * other endpoints post an empty body. Several response classes are shared across the main, star
 * and desawar endpoints.
 */
package com.wellero.network

import com.wellero.response.AddFundResponse
import com.wellero.response.BankDetailsResponse
import com.wellero.response.BidHistoryResponse
import com.wellero.response.ChangePasswordResponse
import com.wellero.response.CommonResponse
import com.wellero.response.GameRateResponse
import com.wellero.response.GetContactResponse
import com.wellero.response.GetGameChartResponse
import com.wellero.response.GetGamesResponse
import com.wellero.response.GetSliderResponse
import com.wellero.response.GetWalletResponse
import com.wellero.response.LoginResponse
import com.wellero.response.PaymentNumberResponse
import com.wellero.response.PlaceBidResponse
import com.wellero.response.SignupResponse
import com.wellero.response.WalletHistoryResponse
import com.wellero.response.WinningHistoryResponse
import com.wellero.response.WithdrawHistoryResponse
import com.wellero.response.galiDesawar.DesawarWinningHistoryResponse
import com.wellero.response.galiDesawar.GetDesawarGamesResponse
import com.wellero.response.starLine.GetStarGameChartResponse
import com.wellero.response.starLine.GetStarGamesResponse
import com.wellero.response.starLine.StarBidHistoryResponse
import com.wellero.response.starLine.StarGameRateResponse
import com.wellero.response.starLine.StarWinningHistoryResponse

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiInterface {
    /**
     * FormUrlEncoded sends every map entry as one form field, and Retrofit rejects a null key or
     * value in a FieldMap. The relative path resolves under the base URL set in ApiCall.
     */
    @FormUrlEncoded
    @POST("api/login")
    fun login(@FieldMap params: HashMap<String, String>): Call<LoginResponse>

    @FormUrlEncoded
    @POST("api/register")
    fun register(@FieldMap params: HashMap<String, String>): Call<SignupResponse>

    /**
     * There is no FormUrlEncoded here because Retrofit refuses a form-encoded method with no Field
     * parameter, so parameterless endpoints post with no body.
     */
    @POST("api/get_contact")
    fun getContact(): Call<GetContactResponse>

    /**
     * Posts to change_password, and ApiCall exposes it as forgotPassword with the TYPE
     * ForgotPassword.
     */
    @FormUrlEncoded
    @POST("api/change_password")
    fun forgotPassword(@FieldMap params: HashMap<String, String>): Call<ChangePasswordResponse>

    /**
     * The get_wallet reply carries wallet, limit, payment and admin contact fields, all parsed as
     * strings into GetWalletResponse.
     */
    @FormUrlEncoded
    @POST("api/get_wallet")
    fun getWallet(@FieldMap params: HashMap<String, String>): Call<GetWalletResponse>

    @POST("api/get_slider")
    fun getSlider(): Call<GetSliderResponse>

    @POST("api/get_games")
    fun getGames(): Call<GetGamesResponse>

    /**
     * Sends only game_name, which is the sole input each chart endpoint takes from the client.
     */
    @FormUrlEncoded
    @POST("api/get_game_chart")
    fun getGameChart(@Field("game_name") gameName: String): Call<GetGameChartResponse>

    /**
     * The place_bid, star_place_bid and desawar_place_bid endpoints all parse into
     * PlaceBidResponse, so a change to its fields affects all three.
     */
    @FormUrlEncoded
    @POST("api/place_bid")
    fun placeBid(@FieldMap params: HashMap<String, String>): Call<PlaceBidResponse>

    @FormUrlEncoded
    @POST("api/bid_history")
    fun bidHistory(@FieldMap params: HashMap<String, String>): Call<BidHistoryResponse>

    @FormUrlEncoded
    @POST("api/winning_history")
    fun winningHistory(@FieldMap params: HashMap<String, String>): Call<WinningHistoryResponse>

    @FormUrlEncoded
    @POST("api/add_fund")
    fun addFund(@FieldMap params: HashMap<String, String>): Call<AddFundResponse>

    /**
     * This endpoint and transfer_point, save_bank_details, save_payment_number and enquiry all
     * parse into CommonResponse, so a change to that class affects each of these five replies.
     */
    @FormUrlEncoded
    @POST("api/withdraw_request")
    fun withdrawRequest(@FieldMap params: HashMap<String, String>): Call<CommonResponse>

    @FormUrlEncoded
    @POST("api/withdraw_history")
    fun withdrawHistory(@FieldMap params: HashMap<String, String>): Call<WithdrawHistoryResponse>

    @FormUrlEncoded
    @POST("api/wallet_statement")
    fun walletStatement(@FieldMap params: HashMap<String, String>): Call<WalletHistoryResponse>

    @FormUrlEncoded
    @POST("api/transfer_point")
    fun transferPoint(@FieldMap params: HashMap<String, String>): Call<CommonResponse>

    @FormUrlEncoded
    @POST("api/get_bank_details")
    fun getBankDetails(@FieldMap params: HashMap<String, String>): Call<BankDetailsResponse>

    @FormUrlEncoded
    @POST("api/save_bank_details")
    fun saveBankDetails(@FieldMap params: HashMap<String, String>): Call<CommonResponse>

    @FormUrlEncoded
    @POST("api/get_payment_number")
    fun getPaymentNumber(@FieldMap params: HashMap<String, String>): Call<PaymentNumberResponse>

    @FormUrlEncoded
    @POST("api/save_payment_number")
    fun savePaymentNumber(@FieldMap params: HashMap<String, String>): Call<CommonResponse>

    @POST("api/game_rate")
    fun gameRate(): Call<GameRateResponse>

    @FormUrlEncoded
    @POST("api/enquiry")
    fun enquiry(@FieldMap params: HashMap<String, String>): Call<CommonResponse>

    /**
     * Star endpoints have their own response classes under starLine, except star_place_bid, which
     * shares PlaceBidResponse.
     */
    @POST("api/star_games")
    fun starGames(): Call<GetStarGamesResponse>

    @POST("api/star_game_rate")
    fun starGameRate(): Call<StarGameRateResponse>

    @FormUrlEncoded
    @POST("api/star_place_bid")
    fun starPlaceBid(@FieldMap params: HashMap<String, String>): Call<PlaceBidResponse>

    @FormUrlEncoded
    @POST("api/star_bid_history")
    fun starBidHistory(@FieldMap params: HashMap<String, String>): Call<StarBidHistoryResponse>

    @FormUrlEncoded
    @POST("api/star_winning_history")
    fun starWinningHistory(@FieldMap params: HashMap<String, String>): Call<StarWinningHistoryResponse>

    @FormUrlEncoded
    @POST("api/star_game_chart")
    fun starGameChart(@Field("game_name") gameName: String): Call<GetStarGameChartResponse>

    /**
     * Desawar endpoints borrow classes: desawar_game_rate uses the main GameRateResponse, and bid
     * history and chart use the starLine classes. Only games and winning history have
     * desawar-specific classes.
     */
    @POST("api/desawar_games")
    fun desawarGames(): Call<GetDesawarGamesResponse>

    @POST("api/desawar_game_rate")
    fun desawarGameRate(): Call<GameRateResponse>

    @FormUrlEncoded
    @POST("api/desawar_place_bid")
    fun desawarPlaceBid(@FieldMap params: HashMap<String, String>): Call<PlaceBidResponse>

    @FormUrlEncoded
    @POST("api/desawar_bid_history")
    fun desawarBidHistory(@FieldMap params: HashMap<String, String>): Call<StarBidHistoryResponse>

    @FormUrlEncoded
    @POST("api/desawar_winning_history")
    fun desawarWinningHistory(@FieldMap params: HashMap<String, String>): Call<DesawarWinningHistoryResponse>

    @FormUrlEncoded
    @POST("api/desawar_game_chart")
    fun desawarGameChart(@Field("game_name") gameName: String): Call<GetStarGameChartResponse>
}
