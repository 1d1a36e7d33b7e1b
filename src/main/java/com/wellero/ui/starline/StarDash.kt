/*
 * Star Line dashboard, built the same way as the desawar dashboard and reusing its layout. It
 * fetches the wallet, games and rates together, and its rows open the result chart or the
 * StarGameItem bid screen. Unlike the desawar dashboard, it dispatches clicks by id, reads the
 * reply body once and returns early when that body is null, and lists rates through
 * StarGameRateListAdapter.
 */
package com.wellero.ui.starline

import android.content.Intent
import android.os.*
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.wellero.R
import com.wellero.adapter.star.*
import com.wellero.custom.CustomActivity
import com.wellero.databinding.ActivityDesawarDashBinding
import com.wellero.modals.StarPlaceBidModel
import com.wellero.network.*
import com.wellero.response.GetWalletResponse
import com.wellero.response.starLine.*
import com.wellero.utils.MyApplication
import retrofit2.Response

class StarDash : CustomActivity(), IApiCallback, StarGameListAdapter.OnClickListener {

    lateinit var binding: ActivityDesawarDashBinding
    /**
     * Stays null until a "GetWallet" reply with success "1" arrives. Until then, "play" taps show
     * the error toast.
     */
    private var wallet: GetWalletResponse.Data? = null
    /**
     * The same list object goes to the adapter, so onCLick positions index what the user sees.
     */
    private var games = ArrayList<GetStarGamesResponse.Result>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_desawar_dash)
        binding.appBar.findViewById<TextView>(R.id.title).text = "Star Line"
        arrayOf(R.id.back, R.id.bidHistory, R.id.winningHistory).forEach(::setTouchNClick)
        // Hides the pull indicator at once and reloads all three lists behind the spinner.
        binding.refreshLayout.setOnRefreshListener { binding.refreshLayout.isRefreshing = false; callApis() }
        callApis()
    }

    private fun callApis() {
        val api = ApiCall.getInstance()
        MyApplication.spinnerStart(this)
        api?.getWallet(hashMapOf("phone_number" to MyApplication.getSharedPrefString("phone_number")), this)
        api?.starGames(this)
        api?.starGameRate(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> finish()
            R.id.bidHistory -> startActivity(Intent(this, StarBidHistory::class.java))
            R.id.winningHistory -> startActivity(Intent(this, StarWinningHistory::class.java))
        }
    }

    /**
     * "calendar" sends no Desawar extra, so the result screen requests the star chart. "play"
     * passes the wallet's minimum and maximum limits as the bid bounds. "close" vibrates for 200
     * ms.
     */
    override fun onCLick(position: Int, type: String) {
        val game = games[position].games_name
        when (type) {
            "calendar" -> startActivity(Intent(this, StarGameResultView::class.java).putExtra("GameName", game))
            "play" -> wallet?.let { startActivity(Intent(this, StarGameItem::class.java).putExtra("StarPlaceBidModel",
                StarPlaceBidModel(game, minBidAmount = it.min_limit.toInt(), maxBidAmount = it.max_limit.toInt()))) }
                ?: showToast("Something went wrong please try again later!")
            "close" -> (getSystemService(VIBRATOR_SERVICE) as Vibrator).vibrate(200)
        }
    }

    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()
        // A null body, which Retrofit returns for an unsuccessful reply, ends the callback right
        // after the spinner stops. Each branch then casts the body to the type its tag implies.
        val body = (data as Response<*>).body() ?: return
        when (type) {
            "GetWallet" -> if ((body as GetWalletResponse).success == "1") wallet = body.data
            "GetStarGames" -> {
                games = (body as GetStarGamesResponse).result
                binding.starGameRV.adapter = StarGameListAdapter(games, this, this)
            }
            "StarGameRate" -> binding.starRateRV.adapter = StarGameRateListAdapter((body as StarGameRateResponse).result, this)
        }
    }

    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
        showToast("Something went wrong please try again later!")
    }
}
