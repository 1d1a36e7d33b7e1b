/*
 * Drives the Desawar screens under Robolectric against a TestServer that answers each endpoint
 * with the JSON queued for it. The dash helper queues the wallet, game and rate replies, opens the
 * dashboard and waits until both lists show rows. Tests then read rows, click buttons and check
 * the started intents through row, text and opened. Replies are queued before the activity that
 * requests them is built, and waitFor runs the main looper until each reply has been applied.
 */
package com.wellero

import android.app.Activity
import android.os.Vibrator
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.wellero.modals.DesawarPlaceBidModel
import com.wellero.ui.desawar.DesawarBidHistory
import com.wellero.ui.desawar.DesawarDash
import com.wellero.ui.desawar.DesawarGameItem
import com.wellero.ui.desawar.DesawarWinningHistory
import com.wellero.ui.starline.StarGameResultView
import com.wellero.utils.MyApplication

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class DesawarTest {
    /**
     * JUnit makes a new instance for each test, so every test starts its own server on port 8089;
     * tearDown frees the port for the next one.
     */
    private val server = TestServer()

    @After
    fun tearDown() = server.shutdown()

    /**
     * Works only on rows already laid out: findViewHolderForAdapterPosition gives null otherwise,
     * and the !! then fails the test.
     */
    private fun RecyclerView.row(i: Int, id: Int) = findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(id)

    private fun RecyclerView.text(i: Int, id: Int) = (row(i, id) as TextView).text

    /**
     * Pops the next intent started from the view's activity, asserts that it targets class c and
     * returns it, so a second call sees the following intent.
     */
    private fun View.opened(c: Class<*>) =
        shadowOf(context as Activity).nextStartedActivity!!.also { assertEquals(c.name, it.component!!.className) }

    private fun dash(): DesawarDash {
        MyApplication.setSharedPrefBoolean("ActiveStatus", true)
        server.reply("get_wallet", """{"success":"1","data":{"min_limit":"10","max_limit":"5000"}}""")
        server.reply("desawar_games", """{"result":[{"games_name":"GALI","open_time":"11:59 PM","game_status":"1"},{"digit":"42"}]}""")
        server.reply("desawar_game_rate", """{"result":[{"type":"Jodi"}]}""")
        val a = Robolectric.buildActivity(DesawarDash::class.java).setup().get()
        // Two game rows plus one rate row make 3 children, so both lists have been filled.
        server.waitFor { a.binding.starGameRV.childCount + a.binding.starRateRV.childCount == 3 }
        return a
    }

    @Test
    fun dashListsGamesAndRates() {
        val b = dash().binding
        assertEquals("Gali Desawar", b.appBar.findViewById<TextView>(R.id.title).text)
        assertEquals("42", b.starGameRV.text(1, R.id.openCloseResult))
        assertEquals("Jodi", b.starRateRV.text(0, R.id.name))
        b.bidHistory.performClick()
        b.root.opened(DesawarBidHistory::class.java)
        b.winningHistory.performClick()
        b.root.opened(DesawarWinningHistory::class.java)
        server.reply("desawar_games", """{"result":[{"games_name":"GALI"}]}""")
        // SwipeRefreshLayout keeps its listener in the private field mListener, so it is called
        // directly; the count dropping from 2 to 1 shows the new reply replaced the list.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(b.refreshLayout, "mListener").onRefresh()
        server.waitFor { b.starGameRV.adapter?.itemCount == 1 }
    }

    @Test
    fun playAndCalendarOpenScreens() {
        val rv = dash().binding.starGameRV
        // Play needs the wallet reply's limits.
        server.waitFor { rv.row(0, R.id.playBtn).performClick(); shadowOf(rv.context as Activity).peekNextStartedActivity() != null }
        // peekNextStartedActivity above leaves the intent queued, so opened can still pop and
        // check it here.
        val model = rv.opened(DesawarGameItem::class.java).getSerializableExtra("DesawarPlaceBidModel")
        // The wallet's string limits arrive in the model as the numbers 10 and 5000.
        assertEquals(listOf("GALI", 10, 5000), (model as DesawarPlaceBidModel).run { listOf(gameName, minBidAmount, maxBidAmount) })

        rv.row(0, R.id.calendarView).performClick()
        val chart = rv.opened(StarGameResultView::class.java)
        assertEquals("GALI", chart.getStringExtra("GameName"))
        assertEquals(true, chart.getBooleanExtra("Desawar", false))

        // Row 1 has no open time or status, so Play vibrates for 200 ms.
        rv.row(1, R.id.playBtn).performClick()
        assertEquals(200L, shadowOf(rv.context.getSystemService(Vibrator::class.java)).milliseconds)
    }

    @Test
    fun playWithoutWalletShowsMessage() {
        MyApplication.setSharedPrefBoolean("ActiveStatus", true)
        server.reply("get_wallet", """{"success":"0"}""")
        server.reply("desawar_games", """{"result":[{"games_name":"GALI","open_time":"11:59 PM","game_status":"1"}]}""")
        val a = Robolectric.buildActivity(DesawarDash::class.java).setup().get()
        var polls = 0 // on, for the wallet reply too
        // The && keeps polls from counting until the row is shown; then 21 more checks, about 200
        // ms, give the wallet reply time to be handled.
        server.waitFor { a.binding.starGameRV.childCount == 1 && ++polls > 20 }
        a.binding.starGameRV.row(0, R.id.playBtn).performClick()
        assertEquals("Something went wrong please try again later!", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(a).nextStartedActivity)
    }

    @Test
    fun historiesListRows() {
        server.reply("desawar_bid_history", """{"result":[{"digit":"42"}]}""")
        val bids = Robolectric.buildActivity(DesawarBidHistory::class.java).setup().get().binding
        server.waitFor { bids.historyList.childCount == 1 }
        // date1 is the end date with its last two characters set to 01, so an end date ending in
        // 17 sends date1 ending in 01.
        assertEquals("${bids.endDate.text.dropLast(2)}01", server.forms["desawar_bid_history"]!!["date1"])

        server.reply("desawar_winning_history", """{"result":[{"points":"50","winning_points":"4750"}]}""")
        val wins = Robolectric.buildActivity(DesawarWinningHistory::class.java).setup().get().binding
        server.waitFor { wins.historyList.childCount == 1 }
        assertEquals("Bid Points : 50\nWin Points : 4750", wins.historyList.text(0, R.id.points))
    }
}
