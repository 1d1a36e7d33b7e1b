/*
 * Shows the result chart for the game named in the "GameName" extra, and both dashboards open it.
 * The boolean "Desawar" extra chooses the desawar chart request over the star chart request.
 * Either reply is read as GetStarGameChartResponse and listed through StarResultChartRVAdapter.
 */
package com.wellero.ui.starline

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.wellero.R
import com.wellero.adapter.star.StarResultChartRVAdapter
import com.wellero.custom.CustomActivity
import com.wellero.databinding.ActivityGameResultViewBinding
import com.wellero.network.*
import com.wellero.response.starLine.GetStarGameChartResponse
import com.wellero.utils.MyApplication
import retrofit2.Response

class StarGameResultView : CustomActivity(), IApiCallback {

    lateinit var binding: ActivityGameResultViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_result_view)
        // The !! throws if the extra is missing. Both dashboards set it.
        val gameName = intent.getStringExtra("GameName")!!
        binding.appBar.findViewById<TextView>(R.id.title).text = gameName
        setTouchNClick(R.id.back)
        MyApplication.spinnerStart(this)
        // The !! throws if getInstance returns null.
        val api = ApiCall.getInstance()!!
        if (intent.getBooleanExtra("Desawar", false)) api.desawarGameChart(gameName, this) else api.starGameChart(gameName, this)
    }

    /**
     * Every registered click closes the screen, and only back is registered.
     */
    override fun onClick(v: View) = finish()

    /**
     * No tag check is made. Both chart requests are handled as the same response type, and a null
     * body leaves the list empty.
     */
    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()
        (data as Response<GetStarGameChartResponse>).body()?.let {
            binding.recyclerView.adapter = StarResultChartRVAdapter(it.result, this)
        }
    }

    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
        showToast("Something went wrong please try again later!")
    }
}
