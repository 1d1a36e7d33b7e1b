/*
 * Shows the user's wallet history. On creation it requests the statement for the stored phone
 * number, and a "WalletStatement" reply lists the result through WalletStatementRVAdapter on the
 * reused game-result layout. Back is the only action.
 */
package com.wellero.ui.wallet

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.wellero.R
import com.wellero.adapter.WalletStatementRVAdapter
import com.wellero.custom.CustomActivity
import com.wellero.databinding.ActivityGameResultViewBinding
import com.wellero.network.ApiCall
import com.wellero.network.IApiCallback
import com.wellero.response.WalletHistoryResponse
import com.wellero.utils.MyApplication
import retrofit2.Response

class WalletStatement : CustomActivity(), IApiCallback {

    lateinit var binding: ActivityGameResultViewBinding
    private var back: ImageView? = null
    private var mainTitle: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_result_view)
        back = binding.appBar.findViewById(R.id.back)
        mainTitle = binding.appBar.findViewById(R.id.title)
        mainTitle?.text = "Wallet Statement"
        MyApplication.spinnerStart(this)
        // Requested once per activity creation. There is no refresh, so newer entries appear only
        // after the screen is reopened.
        ApiCall.getInstance()?.walletStatement(hashMapOf("phone_number" to MyApplication.getSharedPrefString("phone_number")), this)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart. The back!! throws if the app bar has no back id.
        setTouchNClick(back!!.id)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            back -> finish()
        }
    }

    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()
        when (type) {
            "WalletStatement" -> {
                val response = data as Response<WalletHistoryResponse>
                if (response.isSuccessful) {
                    // An unsuccessful reply leaves the list empty without a message. A successful
                    // reply with no body makes the !! throw.
                    binding.recyclerView.adapter = WalletStatementRVAdapter(response.body()!!.result, this)
                }
            }
        }
    }

    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
        showToast("Something went wrong please try again later!")
    }
}
