/*
 * Dashboard for Gali Desawar. It fetches the wallet, the game list and the game rates together,
 * then lets each game row open a result chart or a bid screen. spinnerStart is called once for the
 * three requests, while spinnerStop is called once per reply or failure. The replies fill wallet
 * and games, and onCLick reads them. A "play" tap before a wallet reply with success "1" has
 * arrived therefore shows the error toast instead of opening the bid screen. Pull-to-refresh
 * repeats all three requests.
 */
package com.wellero.ui.desawar

import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.wellero.R
import com.wellero.adapter.GameRateListAdapter
import com.wellero.adapter.desawar.DesawarGameListAdapter
import com.wellero.custom.CustomActivity
import com.wellero.databinding.ActivityDesawarDashBinding
import com.wellero.modals.DesawarPlaceBidModel
import com.wellero.network.ApiCall
import com.wellero.network.IApiCallback
import com.wellero.response.GameRateResponse
import com.wellero.response.GetWalletResponse
import com.wellero.response.galiDesawar.GetDesawarGamesResponse
import com.wellero.ui.starline.StarGameResultView
import com.wellero.utils.MyApplication

import retrofit2.Response

class DesawarDash : CustomActivity(), IApiCallback, DesawarGameListAdapter.OnClickListener {
    lateinit var binding: ActivityDesawarDashBinding
    private var back: View? = null
    /**
     * Stays null until a "GetWallet" reply with success "1" arrives. Its min_limit and max_limit
     * become the bid bounds passed to the bid screen.
     */
    private var wallet: GetWalletResponse.Data? = null
    /**
     * Replaced as a whole by each games reply and handed to the adapter as this same list. The row
     * positions that onCLick receives therefore index the list currently on screen.
     */
    private var games = ArrayList<GetDesawarGamesResponse.Result>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_desawar_dash)
        back = binding.appBar.findViewById(R.id.back)
        binding.appBar.findViewById<TextView>(R.id.title).text = "Gali Desawar"
        setTouchNClick(back!!.id)
        setTouchNClick(binding.bidHistory.id)
        setTouchNClick(binding.winningHistory.id)
        binding.refreshLayout.setOnRefreshListener {
            // Clears the pull indicator at once. From then on, progress is shown only by the
            // spinner that callApis starts.
            binding.refreshLayout.isRefreshing = false
            callApis()
        }
        callApis()
    }

    private fun callApis() {
        MyApplication.spinnerStart(this)
        // Only the wallet request takes parameters. The game list and rate requests go without the
        // phone number.
        val params = hashMapOf("phone_number" to MyApplication.getSharedPrefString("phone_number"))
        ApiCall.getInstance()?.getWallet(params, this)
        ApiCall.getInstance()?.desawarGames(this)
        ApiCall.getInstance()?.desawarGameRate(this)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            back -> finish()
            binding.bidHistory -> startActivity(Intent(this, DesawarBidHistory::class.java))
            binding.winningHistory -> startActivity(Intent(this, DesawarWinningHistory::class.java))
        }
    }

    /**
     * The position indexes games. "calendar" passes Desawar true, so the result screen requests
     * the desawar chart instead of the star chart. "play" builds the bid model from the wallet
     * limits, or shows the error toast while wallet is null. "close" vibrates for 200 ms. A null
     * or unknown type does nothing.
     */
    override fun onCLick(position: Int, type: String?) {
        val name = games[position].games_name
        when (type) {
            "calendar" -> startActivity(Intent(this, StarGameResultView::class.java)
                .putExtra("GameName", name).putExtra("Desawar", true))
            "play" -> wallet?.let { startActivity(Intent(this, DesawarGameItem::class.java).putExtra("DesawarPlaceBidModel",
                DesawarPlaceBidModel(name, minBidAmount = it.min_limit.toInt(), maxBidAmount = it.max_limit.toInt()))) }
                ?: showToast("Something went wrong please try again later!")
            "close" -> (getSystemService(VIBRATOR_SERVICE) as Vibrator).vibrate(200)
        }
    }

    /**
     * Each reply sets only its own state, so the three replies can arrive in any order. A null
     * body, which includes an unsuccessful reply, is skipped without a message.
     */
    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()
        when (type) {
            "GetWallet" -> (data as Response<GetWalletResponse>).body()?.let { if (it.success == "1") wallet = it.data }
            "GetDesawarGames" -> (data as Response<GetDesawarGamesResponse>).body()?.let {
                games = it.result
                binding.starGameRV.adapter = DesawarGameListAdapter(games, this, this)
            }
            "GameRate" -> (data as Response<GameRateResponse>).body()?.let {
                binding.starRateRV.adapter = GameRateListAdapter(it.result, this)
            }
        }
    }

    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
        showToast("Something went wrong please try again later!")
    }
}
