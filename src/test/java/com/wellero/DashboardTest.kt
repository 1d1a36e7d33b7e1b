/*
 * Checks the dashboard under Robolectric. It covers loading and refreshing the wallet, slider and
 * game list; hiding money features from inactive users; the game rows' play, closed and chart
 * actions; and where each drawer entry and button leads. The replies helper stages all three loads
 * at once. The dashboard helper builds the screen and waits until the game rows and the balance
 * are shown. Started screens are read by popping the next intent, either as a simple class name or
 * as its data.
 */
package com.wellero

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.wellero.R.id.*
import com.wellero.adapter.GameListAdapter
import com.wellero.adapter.WalletSelectionRVAdapter
import com.wellero.modals.PlaceBidModel
import com.wellero.ui.Dashboard
import com.wellero.ui.WalletSelection
import com.wellero.ui.wallet.GameResultView
import com.wellero.utils.MyApplication

import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    private val server = TestServer()

    @After
    fun tearDown() = server.shutdown()

    /**
     * next pops the started intent. screen() gives only the class's simple name, or null when
     * nothing was started.
     */
    private fun Activity.next() = shadowOf(this).nextStartedActivity
    private fun Activity.screen() = next()?.component?.className?.substringAfterLast('.')

    private fun replies(balance: String, success: String, vararg games: String) {
        // min_limit and max_limit come back as the bid limits in PlaceBidModel. admin_mobile and
        // admin_wp become the call and WhatsApp numbers, and share_message with share_url become
        // the shared text.
        server.reply("get_wallet", """{"success":"$success","data":{"wallet":"$balance","min_limit":"1","max_limit":"9",
            "admin_mobile":"1","admin_wp":"2","share_message":"J","share_url":"u"}}""")
        server.reply("get_slider", """{"success":"1","result":[{"image":"a"},{"image":"b"}]}""")
        server.reply("get_games", """{"success":"1","result":[${games.joinToString()}]}""")
    }

    /**
     * Open and close times default to the day's last minute, and status "1" marks the game open.
     */
    private fun game(name: String, close: String = "11:59 PM", status: String = "1") =
        """{"games_name":"$name","open_time":"11:59 PM","close_time":"$close","game_status":"$status"}"""

    private fun dashboard(active: Boolean, vararg games: String): Dashboard {
        // The flag is set before the activity is built, so the screen sees it from the start.
        MyApplication.setSharedPrefBoolean("ActiveStatus", active)
        replies("500", "1", *games)
        val a = Robolectric.buildActivity(Dashboard::class.java).setup().get()
        // With no games the first condition holds at once, so only the balance is awaited.
        server.waitFor { with(a.binding) { gameRV.childCount == games.size && walletBalance.text.isNotEmpty() } }
        return a
    }

    /**
     * The cast fails the test if row i is not bound.
     */
    private fun Dashboard.row(i: Int) = binding.gameRV.findViewHolderForAdapterPosition(i) as GameListAdapter.ViewHolder
    private fun Dashboard.d(id: Int): View = binding.drawer.findViewById(id)

    @Test
    fun loadsAndRefreshes() {
        val a = dashboard(true, game("DAY"), game("NIGHT"))
        val b = a.binding
        assertEquals("500", b.walletBalance.text)
        assertEquals(2, b.slider.adapter!!.itemCount)
        assertEquals("NIGHT", a.row(1).gameName.text)

        // Refresh: rows not doubled; a wallet reply with success "0" keeps the balance.
        replies("0", "0", game("DAY"))
        // Reads SwipeRefreshLayout's private listener by reflection and calls it directly, in
        // place of a swipe gesture.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(b.refreshLayout, "mListener").onRefresh()
        var polls = 0 // on, for the wallet reply too
        // The && stops at the first false, so polls counts only once the list shows one row. The
        // 20 extra polls give the wallet reply time to arrive.
        server.waitFor { b.gameRV.adapter!!.itemCount == 1 && ++polls > 20 }
        // A wallet reply with success "0" leaves the shown balance unchanged.
        assertEquals("500", b.walletBalance.text)
    }

    @Test
    fun inactiveUserSeesNoWalletOrPlay() {
        val a = dashboard(false, game("DAY"))
        val b = a.binding
        // Every listed view must be GONE, the drawer entries included.
        listOf(b.walletBalance, b.addFund, b.withdrawFund, b.starLine, b.galiDesawar, a.row(0).playGame, a.row(0).gameStatus,
            a.d(walletBankLay), a.d(gameRate), a.d(howToPlay)).forEach { assertEquals(View.GONE, it.visibility) }
    }

    @Test
    fun gameRowsPlayShakeAndChart() {
        // "11:59 PM" is ahead but in the day's last minute.
        val a = dashboard(true, game("DAY"), game("NIGHT", "12:00 AM"), game("C", status = "0"))
        // DAY closes in the day's last minute and so is open. NIGHT closes at 12:00 AM, which has
        // already passed on any day, and C has status "0".
        assertEquals(listOf("Open for today", "Close for today", "Close for today"), (0..2).map { a.row(it).gameStatus.text })
        a.row(0).playBtn.performClick()
        val started = a.next()!!
        assertEquals("com.wellero.ui.GameItem", started.component!!.className)
        val model = started.getSerializableExtra("PlaceBidModel") as PlaceBidModel
        // The model takes the wallet's limits, 1 and 9, and marks the open session as true.
        assertEquals(listOf("DAY", true, 1, 9), with(model) { listOf(gameName, openSessionStatus, minBidAmount, maxBidAmount) })

        a.row(1).playGame.performClick()
        // Play on a closed row shakes the row, vibrates for 200 ms and opens nothing.
        assertNotNull(a.row(1).mainLay.animation)
        assertEquals(200L, shadowOf(a.vibrator).milliseconds)
        assertNull(a.next())

        a.row(1).calendarView.performClick()
        // The reply is staged before the chart screen is built, since that screen sends its
        // request on create.
        server.reply("get_game_chart", """{"success":"1","result":[{}]}""")
        val chart = Robolectric.buildActivity(GameResultView::class.java, a.next()).setup().get().binding.recyclerView
        server.waitFor { chart.childCount == 1 }
        // The chart request names the game of the clicked row.
        assertEquals("NIGHT", server.forms["get_game_chart"]!!["game_name"])
    }

    @Test
    fun playWithoutWalletReplyShowsMessage() {
        MyApplication.setSharedPrefBoolean("ActiveStatus", true)
        // The wallet reply has success "0", so only the game list is awaited below, since the
        // balance may stay empty. Play then shows the failure toast and opens nothing.
        replies("500", "0", game("DAY"))
        val a = Robolectric.buildActivity(Dashboard::class.java).setup().get()
        server.waitFor { a.binding.gameRV.childCount == 1 }
        a.row(0).playBtn.performClick()
        assertEquals("Something went wrong please try again later!", ShadowToast.getTextOfLatestToast())
        assertNull(a.next())
    }

    @Test
    fun drawerAndButtonsOpenScreens() {
        val a = dashboard(true)
        val b = a.binding
        // Nothing draws here: step the drawer's slide by hand.
        fun settle() = repeat(30) { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20)); b.dashboardDrawer.computeScroll() }
        b.menu.performClick()
        settle()
        assertTrue(b.dashboardDrawer.isDrawerOpen(b.drawer))
        a.d(home).performClick()
        settle()
        assertFalse(b.dashboardDrawer.isDrawerOpen(b.drawer))

        // The 13 drawer entries and 5 buttons map in order to the 18 names below. For example,
        // changePassword opens ForgotPassword and paytm opens ManagePaymentNumber.
        val views = listOf(addFundDrawer, withdrawFundDrawer, gameRate, walletStatement, transferPoint, manageBankDetail,
            paytm, winningHistory, bidHistory, howToPlay, contactUs, enquiry, changePassword).map { a.d(it) } +
            listOf(b.addFund, b.withdrawFund, b.gameRate, b.starLine, b.galiDesawar)
        assertEquals("AddFund WithdrawFund GameRate WalletStatement TransferPoint ManageBankDetails ManagePaymentNumber " +
            "WinningHistory BidHistory HowToPlay ContactUs Enquiry ForgotPassword AddFund WithdrawFund GameRate StarDash " +
            "DesawarDash", views.joinToString(" ") { it.performClick(); "${a.screen()}" })

        // Each click's intent is compared by its data: a tel number, the WhatsApp chat and the
        // store page.
        assertEquals(listOf("tel:1", "https://api.whatsapp.com/send?phone=2", "market://details?id=com.wellero"),
            listOf(b.call, b.whatsapp, a.d(rateApp)).map { it.performClick(); a.next()!!.data.toString() })
        a.d(shareWithFriend).performClick()
        // Share wraps a send intent in a chooser. The inner intent's text is share_message, a
        // newline, then share_url.
        assertEquals("J\nu", a.next()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun walletMenuOpensItsScreens() {
        val dash = dashboard(true)
        dash.binding.walletBalance.performClick()
        assertEquals("WalletSelection", dash.screen())
        // A fresh WalletSelection is built directly, since the dashboard only recorded the intent.
        val a = Robolectric.setupActivity(WalletSelection::class.java)
        val rows = (0..4).map { a.binding.recyclerView.findViewHolderForAdapterPosition(it) as WalletSelectionRVAdapter.ViewHolder }
        assertEquals("Add Fund", rows[0].name.text)
        // Each of the five rows must have an image and open its screen.
        assertEquals(listOf("AddFund", "WithdrawFund", "WalletStatement", "TransferPoint", "ManageBankDetails"),
            rows.map { assertNotNull(it.typeImage.drawable); it.mainLay.performClick(); a.screen() })
    }
}
