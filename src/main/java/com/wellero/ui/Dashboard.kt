/*
 * Shows the main screen after login: a navigation drawer of links, a wallet balance, an
 * auto-scrolling slider and a list of games. onCreate binds the layout, wires click handling and
 * hides features when the stored ActiveStatus is false. onStart and pull-to-refresh then request
 * wallet, slider and games data through ApiCall, with this activity as the callback. onSuccess
 * dispatches each reply by its type string: it fills sliderItem or gameItems and rebuilds the
 * matching adapter, or keeps the wallet data in walletResponse, which later clicks read for bid
 * limits, contact numbers and share text. Clicks from the drawer and the screen all land in
 * onClick, which opens the matching screen and closes the drawer.
 */
package com.wellero.ui

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.wellero.R
import com.wellero.adapter.GameListAdapter
import com.wellero.adapter.SliderAdapter
import com.wellero.custom.CustomActivity
import com.wellero.databinding.ActivityDashboardBinding
import com.wellero.modals.PlaceBidModel
import com.wellero.network.ApiCall
import com.wellero.network.IApiCallback
import com.wellero.response.GetGamesResponse
import com.wellero.response.GetSliderResponse
import com.wellero.response.GetWalletResponse
import com.wellero.ui.accountCreation.ForgotPassword
import com.wellero.ui.accountCreation.Login
import com.wellero.ui.bankAccount.ManageBankDetails
import com.wellero.ui.bankAccount.ManagePaymentNumber
import com.wellero.ui.desawar.DesawarDash
import com.wellero.ui.more.ContactUs
import com.wellero.ui.more.Enquiry
import com.wellero.ui.more.GameRate
import com.wellero.ui.more.HowToPlay
import com.wellero.ui.starline.StarDash
import com.wellero.ui.wallet.AddFund
import com.wellero.ui.wallet.BidHistory
import com.wellero.ui.wallet.GameResultView
import com.wellero.ui.wallet.TransferPoint
import com.wellero.ui.wallet.WalletStatement
import com.wellero.ui.wallet.WinningHistory
import com.wellero.ui.wallet.WithdrawFund
import com.wellero.utils.MyApplication

import retrofit2.Response

/**
 * Acts as the IApiCallback for all three requests, so their replies arrive in onSuccess or
 * onFailure, and receives clicks for every view registered in init through onClick.
 */
class Dashboard : CustomActivity(), IApiCallback {

    /**
     * Assigned first in onCreate; every later method reaches its views through it.
     */
    lateinit var binding: ActivityDashboardBinding
    private var sliderView: ViewPager2? = null
    private var gameRV: RecyclerView? = null
    private var userName: TextView? = null
    private var home: TextView? = null
    private var addFund: TextView? = null
    private var withdrawFund: TextView? = null
    private var walletStatement: TextView? = null
    private var transferPoint: TextView? = null
    private var winningHistory: TextView? = null
    private var bidHistory: TextView? = null
    private var manageBankDetail: TextView? = null
    private var paytm: TextView? = null
    private var googlePay: TextView? = null
    private var phonePay: TextView? = null
    private var gameRate: TextView? = null
    private var howToPlay: TextView? = null
    private var contactUs: TextView? = null
    private var enquiry: TextView? = null
    private var shareWithFriend: TextView? = null
    private var rateApp: TextView? = null
    private var changePassword: TextView? = null
    private var logout: TextView? = null
    private var walletBankLay: LinearLayout? = null
    var vibrator : Vibrator? = null
    /**
     * Wallet data from the latest reply whose success is "1". It stays null until such a reply
     * arrives, and it keeps its old value when a later reply fails or carries another success
     * value.
     */
    private var walletResponse : GetWalletResponse.Data? = null
    /**
     * Phone number read from shared preferences in init and sent as the only parameter of the
     * wallet request.
     */
    private var phone = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard)
        // init reads the drawer from binding, and setLayout needs the drawer views that init
        // finds, so these three calls must run in this order.
        init()
        setLayout()
        // These two views are read only by setSlider and setRV, which run from onSuccess.
        sliderView = binding.slider
        gameRV = binding.gameRV
    }

    private fun init() {
        // Read once per activity creation, so a number stored later is not used until the activity
        // is created again.
        phone = MyApplication.getSharedPrefString("phone_number")
        val drawerLayout = binding.drawer
        // Drawer rows are looked up inside the drawer layout rather than taken from the binding.
        walletBankLay = drawerLayout.findViewById(R.id.walletBankLay)
        userName = drawerLayout.findViewById(R.id.userMobile)
        home = drawerLayout.findViewById(R.id.home)
        addFund = drawerLayout.findViewById(R.id.addFundDrawer)
        withdrawFund = drawerLayout.findViewById(R.id.withdrawFundDrawer)
        walletStatement = drawerLayout.findViewById(R.id.walletStatement)
        transferPoint = drawerLayout.findViewById(R.id.transferPoint)
        winningHistory = drawerLayout.findViewById(R.id.winningHistory)
        bidHistory = drawerLayout.findViewById(R.id.bidHistory)
        manageBankDetail = drawerLayout.findViewById(R.id.manageBankDetail)
        paytm = drawerLayout.findViewById(R.id.paytm)
        googlePay = drawerLayout.findViewById(R.id.googlePay)
        phonePay = drawerLayout.findViewById(R.id.phonePay)
        gameRate = drawerLayout.findViewById(R.id.gameRate)
        howToPlay = drawerLayout.findViewById(R.id.howToPlay)
        contactUs = drawerLayout.findViewById(R.id.contactUs)
        enquiry = drawerLayout.findViewById(R.id.enquiry)
        shareWithFriend = drawerLayout.findViewById(R.id.shareWithFriend)
        rateApp = drawerLayout.findViewById(R.id.rateApp)
        changePassword = drawerLayout.findViewById(R.id.changePassword)
        logout = drawerLayout.findViewById(R.id.logout)
        // Kept for the short vibration on a "close" game click.
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator

        // Each registration sends clicks on that view to onClick below.
        setTouchNClick(binding.menu.id)
        setTouchNClick(binding.walletBalance.id)
        setTouchNClick(home!!.id)
        setTouchNClick(addFund!!.id)
        setTouchNClick(withdrawFund!!.id)
        setTouchNClick(walletStatement!!.id)
        setTouchNClick(transferPoint!!.id)
        setTouchNClick(winningHistory!!.id)
        setTouchNClick(bidHistory!!.id)
        setTouchNClick(manageBankDetail!!.id)
        setTouchNClick(paytm!!.id)
        setTouchNClick(googlePay!!.id)
        setTouchNClick(phonePay!!.id)
        // By view: the dashboard button shares the id gameRate and would be found first.
        gameRate!!.setOnClickListener(this)
        setTouchNClick(howToPlay!!.id)
        setTouchNClick(contactUs!!.id)
        setTouchNClick(enquiry!!.id)
        setTouchNClick(shareWithFriend!!.id)
        setTouchNClick(rateApp!!.id)
        setTouchNClick(changePassword!!.id)
        setTouchNClick(logout!!.id)
        setTouchNClick(binding.call.id)
        setTouchNClick(binding.whatsapp.id)
        setTouchNClick(binding.gameRate.id)
        setTouchNClick(binding.addFund.id)
        setTouchNClick(binding.withdrawFund.id)
        setTouchNClick(binding.starLine.id)
        setTouchNClick(binding.galiDesawar.id)

        binding.refreshLayout.setOnRefreshListener {
            // The swipe indicator is cleared at once, and the spinner started in callApis shows
            // progress instead.
            binding.refreshLayout.isRefreshing = false
            callApis()
        }
    }

    /**
     * Runs every time the screen comes back to the foreground as well as after onCreate, so
     * wallet, slider and games reload each time.
     */
    override fun onStart() {
        super.onStart()
        callApis()
    }

    /**
     * Sends three requests under one spinner. Because onSuccess and onFailure both stop it, the
     * spinner closes on whichever reply comes first while the other two may still be pending.
     */
    private fun callApis() {

        val params = HashMap<String, String>()
        params["phone_number"] = phone

        //api call
        MyApplication.spinnerStart(this@Dashboard)
        ApiCall.getInstance()?.getWallet(params, this@Dashboard)
        ApiCall.getInstance()?.getSlider(this@Dashboard)
        ApiCall.getInstance()?.getGames(this@Dashboard)
    }

    /**
     * Runs only from onCreate, so the name and the hidden features reflect the preferences at
     * creation time.
     */
    private fun setLayout() {

        userName?.text = MyApplication.getSharedPrefString("name")

        // When ActiveStatus is false, the wallet and bank rows, the rate and how-to-play rows, the
        // balance, the fund buttons and both extra game sections are hidden.
        if (!MyApplication.getSharedPrefBoolean("ActiveStatus")) {
            walletBankLay?.visibility = View.GONE
            gameRate?.visibility = View.GONE
            howToPlay?.visibility = View.GONE
            binding.walletBalance.visibility = View.GONE
            binding.addFund.visibility = View.GONE
            binding.withdrawFund.visibility = View.GONE
            binding.starLine.visibility = View.GONE
            binding.galiDesawar.visibility = View.GONE
        }
    }

    /**
     * Filled only from the slider reply; each new SliderAdapter is built over this same list.
     */
    private val sliderItem = ArrayList<GetSliderResponse.Result>()
    private fun setSlider() {

        val adapter = SliderAdapter(this, sliderItem)

        sliderView?.adapter = adapter

        //slider auto scroll, replacing any scroll started by an earlier load
        handler.removeCallbacksAndMessages(null)
        val runnable = object : Runnable {
            override fun run() {

                // With an empty list the runnable returns without posting itself again, so
                // scrolling stops until the next setSlider.
                if ((adapter.itemCount == 0)) {
                    return
                }
                // Advances one page and wraps around: with 3 items, page 2 becomes 3, which is not
                // below 3, so it goes back to 0.
                var pos = sliderView!!.currentItem
                pos += 1
                if (pos >= adapter.itemCount)
                    pos = 0
                sliderView!!.setCurrentItem(pos, true)
                // Posts itself again, which gives one page change every 5 seconds.
                handler.postDelayed(this, 5000)
            }
        }
        handler.postDelayed(runnable, 5000)
    }


    /**
     * Filled only from the games reply. Positions reported by GameListAdapter index into this
     * list, so move and moveChartActivity read the same order that is shown.
     */
    private val gameItems = ArrayList<GetGamesResponse.Result>()
    /**
     * A new adapter is built each time the games arrive. Its callback type string chooses the
     * action, and any type other than the three listed is ignored.
     */
    private fun setRV() {

        //set adapter
        val adapter = GameListAdapter(gameItems, this, object : GameListAdapter.OnClickListener {
            override fun onCLick(position: Int, type: String) {

                when (type) {
                    "calendar" -> {
                        moveChartActivity(position)
                    }
                    "play" -> {
                        move(position)
                    }
                    "close" -> {
                        // VibrationEffect exists from API 26. Older devices use the plain duration
                        // overload, and both vibrate for 200 ms.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            vibrator?.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
                        } else {
                            vibrator?.vibrate(200)
                        }
                    }
                }

            }

        })
        gameRV!!.adapter = adapter

    }

    /**
     * Builds the bid model from the game at pos and the wallet limits, then opens GameItem with
     * it.
     */
    private fun move(pos: Int) {
        var placeBidModel = PlaceBidModel()
        placeBidModel.gameName = gameItems[pos].games_name
        // True only when MyApplication.check returns "yes" for the game's open time.
        placeBidModel.openSessionStatus =
            MyApplication.check(gameItems[pos].open_time) == "yes"
        // Bid limits come from the latest wallet reply; there are none until one has arrived.
        // toInt() throws if a limit is not a whole number.
        if (walletResponse == null) return showToast("Something went wrong please try again later!")
        placeBidModel.minBidAmount = walletResponse?.min_limit!!.toInt()
        placeBidModel.maxBidAmount = walletResponse?.max_limit!!.toInt()
        // The model travels as a single extra under the key "PlaceBidModel", which the receiving
        // screen has to read by the same key.
        startActivity(Intent(this, GameItem::class.java).putExtra("PlaceBidModel", placeBidModel))
    }

    /**
     * Opens the result view for the game at pos, passing its name under the extra "GameName".
     */
    private fun moveChartActivity(pos: Int) {
        startActivity(
            Intent(
                this,
                GameResultView::class.java
            ).putExtra("GameName", gameItems[pos].games_name)
        )

    }

    /**
     * Compares the clicked view with the binding views and the drawer fields. Branches that list
     * two views, such as binding.addFund and addFund, make the dashboard button and the drawer row
     * behave the same.
     */
    override fun onClick(v: View) {
        super.onClick(v)

        when (v) {
            binding.menu -> {
                binding.dashboardDrawer.openDrawer(GravityCompat.START)
            }
            home -> {
                binding.dashboardDrawer.closeDrawers()
            }
            binding.walletBalance -> {
                startActivity(Intent(this, WalletSelection::class.java))
            }
            binding.addFund, addFund -> {
                startActivity(Intent(this, AddFund::class.java))
            }
            binding.withdrawFund, withdrawFund -> {
                startActivity(Intent(this, WithdrawFund::class.java))
            }
            binding.starLine -> {
                startActivity(Intent(this, StarDash::class.java))
            }
            binding.galiDesawar -> {
                startActivity(Intent(this, DesawarDash::class.java))
            }
            walletStatement -> {
                startActivity(Intent(this, WalletStatement::class.java))
            }
            transferPoint -> {
                startActivity(Intent(this, TransferPoint::class.java))
            }
            winningHistory -> {
                startActivity(Intent(this, WinningHistory::class.java))
            }
            bidHistory -> {
                startActivity(Intent(this, BidHistory::class.java))
            }
            manageBankDetail -> {
                startActivity(Intent(this, ManageBankDetails::class.java))
            }
            // The type extra 1, 2 or 3 tells ManagePaymentNumber which row was chosen: paytm,
            // googlePay or phonePay.
            paytm -> {
                startActivity(Intent(this, ManagePaymentNumber::class.java).putExtra("type", 1))
            }
            googlePay -> {
                startActivity(Intent(this, ManagePaymentNumber::class.java).putExtra("type", 2))
            }
            phonePay -> {
                startActivity(Intent(this, ManagePaymentNumber::class.java).putExtra("type", 3))
            }
            binding.gameRate, gameRate -> {
                startActivity(Intent(this, GameRate::class.java))
            }
            howToPlay -> {
                // The text handed over is how_to_play and how_to_play_url joined by a newline.
                startActivity(
                    Intent(this, HowToPlay::class.java)
                        .putExtra("data", "${walletResponse?.how_to_play}\n${walletResponse?.how_to_play_url}")
                )
            }
            contactUs -> {
                // Passes the whole wallet data object, which is null if no successful wallet reply
                // has arrived yet.
                startActivity(Intent(this, ContactUs::class.java).putExtra("AdminData", walletResponse))
            }
            enquiry -> {
                startActivity(Intent(this, Enquiry::class.java))
            }
            // The share text is share_message and share_url on two lines. The chooser lets the
            // user pick a target every time.
            shareWithFriend -> {
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                val shareBody = "${walletResponse?.share_message}\n${walletResponse?.share_url}"
                val shareSub = "Game App"
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub)
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                startActivity(Intent.createChooser(sharingIntent, "Share via"))
            }
            rateApp -> {
                // The market scheme needs an app store to handle it. If none does, startActivity
                // throws ActivityNotFoundException and the web page for the same package id opens
                // instead.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$packageName")
                        )
                    )
                } catch (exception: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                        )
                    )
                }
            }
            changePassword -> {
                startActivity(Intent(this, ForgotPassword::class.java))
            }
            logout -> {
                logoutAlertDialog()
            }
            binding.call -> {
                // ACTION_DIAL only fills the dialer with admin_mobile; the user still has to place
                // the call.
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = Uri.parse("tel:${walletResponse?.admin_mobile}")
                startActivity(callIntent)
            }
            binding.whatsapp -> {
                // The admin_wp number goes into the phone query parameter of the WhatsApp send
                // link, which opens as a plain view intent.
                val url = "https://api.whatsapp.com/send?phone=${walletResponse?.admin_wp}"
                try {
                    val mIntent = Intent(Intent.ACTION_VIEW)
                    mIntent.data = Uri.parse(url)
                    startActivity(mIntent)
                } catch (e: PackageManager.NameNotFoundException) {
                    showSnackBar("Whatsapp app not installed in your phone")
                    e.printStackTrace()
                }
            }

        }

        // Runs after every branch. If the drawer is open and the click was not the menu button,
        // the drawer closes, so tapping walletStatement opens its screen and also shuts the
        // drawer. The menu button is left out because it has just opened the drawer.
        if (binding.dashboardDrawer.isDrawerOpen(GravityCompat.START)) {
            if (binding.menu != v) {
                binding.dashboardDrawer.closeDrawers()
            }
        }
    }

    /**
     * Asks for confirmation before logging out. The dialog cannot be cancelled, so it closes only
     * through Yes or No.
     */
    private fun logoutAlertDialog() {

        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.logout)
        builder.setMessage("Are you sure you want to logout this app")
        builder.setIcon(R.drawable.logout_icon)

        builder.setPositiveButton("Yes") { _, _ ->

            if (isLogin()) {
                logout()
                startActivity(
                    Intent(this, Login::class.java)
                )
                // finishAffinity finishes this activity and those below it in the task with the
                // same affinity, so Back from Login does not return here.
                finishAffinity()
            }

        }
        builder.setNegativeButton("No") { dialogInterface, _ ->
            dialogInterface.dismiss()
        }
        val alertDialog: AlertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Every reply stops the spinner and then casts data to the Retrofit Response for its type. An
     * unsuccessful HTTP response is ignored, and body()!! throws when a successful response has no
     * body.
     */
    override fun onSuccess(type: String, data: Any?) {

        MyApplication.spinnerStop()

        when (type) {
            "GetSlider" -> {
                val response = data as Response<GetSliderResponse>
                if (response.isSuccessful) {

                    val sliderResponse = response.body()!!

                    // The list is cleared before it is refilled, so a reload replaces the slides
                    // instead of appending to them.
                    sliderItem.clear()

                    for (i in sliderResponse.result.indices) {

                        sliderItem.add(sliderResponse.result[i])

                    }

                    setSlider()

                }
            }
            "GetWallet" -> {
                val response = data as Response<GetWalletResponse>
                if (response.isSuccessful) {

                    val walletData = response.body()!!

                    // Only "1" counts as success. Any other value leaves the balance text and
                    // walletResponse unchanged.
                    if (walletData.success == "1") {
                        walletResponse = walletData.data
                        binding.walletBalance.text = walletResponse?.wallet
                        // UPI details and deposit limits go into shared preferences under these
                        // keys, so they last beyond this activity.
                        MyApplication.setSharedPrefString("UPI_ID", walletResponse?.upi_phone)
                        MyApplication.setSharedPrefString("HOLDER_NAME", walletResponse?.upi_name)
                        MyApplication.setSharedPrefString(
                            "MIN_DEPOSIT",
                            walletResponse?.min_deposite
                        )
                        MyApplication.setSharedPrefString(
                            "MAX_DEPOSIT",
                            walletResponse?.max_deposite
                        )
                    }

                }
            }
            "GetGames" -> {
                val response = data as Response<GetGamesResponse>
                if (response.isSuccessful) {

                    val gamesResponse = response.body()!!

                    // Cleared and refilled, like the slider list, so positions from the new
                    // adapter match the new order.
                    gameItems.clear()

                    for (i in gamesResponse.result.indices) {

                        gameItems.add(gamesResponse.result[i])

                    }

                    setRV()

                }
            }
        }

    }

    /**
     * A main-looper handler used only for the slider auto-scroll. Property initializers run at
     * construction, so it already exists when setSlider first uses it.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onDestroy() {
        super.onDestroy()
        // Removes the pending slider runnable so that it does not run against a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null)

    }


    /**
     * No request type arrives here, so a failure cannot be tied to one request. Each failed call
     * shows its own toast, so three failures show three toasts.
     */
    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
        showToast("Something went wrong please try again later!")
    }

}
