/*
 * Shows the wallet menu as a list of five rows and starts the matching wallet screen, with no
 * extras, when a row is tapped. The app bar reads Wallet, and its back icon closes the screen.
 */
package com.wellero.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.wellero.R
import com.wellero.adapter.WalletSelectionRVAdapter
import com.wellero.custom.CustomActivity
import com.wellero.databinding.ActivityStarGameItemBinding
import com.wellero.modals.WalletSelectionItem
import com.wellero.ui.bankAccount.ManageBankDetails
import com.wellero.ui.wallet.AddFund
import com.wellero.ui.wallet.TransferPoint
import com.wellero.ui.wallet.WalletStatement
import com.wellero.ui.wallet.WithdrawFund

class WalletSelection : CustomActivity() {
    lateinit var binding: ActivityStarGameItemBinding
    private var back: ImageView? = null
    private var mainTitle: TextView? = null

    // Rows and screens go by position, so both lists keep the same order.
    private val items = arrayListOf(
        WalletSelectionItem(R.drawable.wallet_add_fund, "Add Fund"),
        WalletSelectionItem(R.drawable.wallet_withdraw_fund, "Withdraw Fund"),
        WalletSelectionItem(R.drawable.wallet_statement, "Wallet Statement"),
        WalletSelectionItem(R.drawable.wallet_transfer_point, "Transfer Points"),
        WalletSelectionItem(R.drawable.wallet_bank_details, "Bank Details")
    )
    /**
     * A tap on a row with no matching entry in this array would throw
     * ArrayIndexOutOfBoundsException.
     */
    private val screens = arrayOf(AddFund::class.java, WithdrawFund::class.java, WalletStatement::class.java,
        TransferPoint::class.java, ManageBankDetails::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reuses GameItem's layout and binding, but only appBar and recyclerView are used here.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_star_game_item)
        back = binding.appBar.findViewById(R.id.back)
        mainTitle = binding.appBar.findViewById(R.id.title)
        mainTitle?.text = "Wallet"
        binding.recyclerView.adapter = WalletSelectionRVAdapter(items, this, object : WalletSelectionRVAdapter.OnClickListener {
            override fun onCLick(data: ArrayList<WalletSelectionItem>, position: Int) {
                // screens[position] picks the Activity class, so position 3 opens TransferPoint.
                startActivity(Intent(this@WalletSelection, screens[position]))
            }
        })
    }

    /**
     * Back is registered in onStart rather than in onCreate, so the registration runs again each
     * time the screen becomes visible.
     */
    override fun onStart() {
        super.onStart()
        setTouchNClick(back!!.id)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            back -> finish()
        }
    }
}
