/*
 * Tests the star-line dashboard, game item, chart and history screens against a TestServer. Rows
 * are read through row, which builds and binds a fresh view holder for a position once the list
 * has an adapter, so no layout pass is needed; tap clicks a view inside such a row. starDash
 * queues the wallet, game and rate replies and opens the dashboard without waiting, leaving waits
 * to row and the tests. Started intents are popped through next, and opened gives the class the
 * popped intent targets.
 */
package com.wellero

import android.app.Activity
import android.os.Vibrator
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.wellero.modals.StarPlaceBidModel
import com.wellero.ui.starline.*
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

@RunWith(RobolectricTestRunner::class)
class StarLineTest {
    private val server = TestServer()

    @After
    fun tearDown() = server.shutdown()

    private fun next(a: Activity) = shadowOf(a).nextStartedActivity

    private fun opened(a: Activity) = next(a)!!.component!!.className

    /**
     * Waits first, since the adapter is set only after the server's reply is handled; viewType 0
     * is used for every position.
     */
    private fun RecyclerView.row(i: Int): View {
        server.waitFor { adapter != null }
        val a = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return a.createViewHolder(this, 0).also { a.bindViewHolder(it, i) }.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun StarDash.tap(i: Int, id: Int) = binding.starGameRV.row(i).findViewById<View>(id).performClick()

    private fun starDash(): StarDash {
        MyApplication.setSharedPrefBoolean("ActiveStatus", true)
        server.reply("get_wallet", """{"success":"1","data":{"min_limit":"10","max_limit":"1000"}}""")
        // The second game has only status 0, so row 1 is closed for today and its Play button
        // opens nothing.
        server.reply("star_games", """{"result":[{"games_name":"S1","open_time":"11:59 PM","game_status":"1"},{"game_status":"0"}]}""")
        server.reply("star_game_rate", """{"result":[{"min_value":"10","max_value":"95"}]}""")
        return Robolectric.buildActivity(StarDash::class.java).setup().get()
    }

    @Test
    fun dashListsGamesAndRatesAndOpensHistories() {
        val dash = starDash()
        assertEquals("10-95", dash.binding.starRateRV.row(0).text(R.id.rate))
        assertEquals("Close for today", dash.binding.starGameRV.row(1).text(R.id.gameStatus))
        dash.binding.bidHistory.performClick()
        assertEquals(StarBidHistory::class.java.name, opened(dash))
        dash.binding.winningHistory.performClick()
        assertEquals(StarWinningHistory::class.java.name, opened(dash))
        // Pull to refresh loads the games again, in place of the old rows.
        server.reply("star_games", """{"result":[{"games_name":"S2"}]}""")
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(dash.binding.refreshLayout, "mListener").onRefresh()
        server.waitFor { dash.binding.starGameRV.adapter?.itemCount == 1 }
    }

    @Test
    fun playOpensGameItemWithLimitsAndClosedGameVibrates() {
        val dash = starDash()
        // Play needs the wallet's limits.
        server.waitFor { dash.tap(0, R.id.playBtn); shadowOf(dash).peekNextStartedActivity() != null }
        // peekNextStartedActivity left the intent queued; next pops it here.
        val item = next(dash)
        val model = item.getSerializableExtra("StarPlaceBidModel") as StarPlaceBidModel
        assertEquals("S1 10 1000", "${model.gameName} ${model.minBidAmount} ${model.maxBidAmount}")
        // The intent from the dashboard is reused to open the game item screen; its row 1 opens
        // the bid screen.
        val types = Robolectric.buildActivity(StarGameItem::class.java, item).setup().get()
        types.binding.recyclerView.row(1).performClick()
        assertEquals(StarPlaceBid::class.java.name, opened(types))

        dash.tap(1, R.id.playBtn)
        // The dashboard's queue was emptied by the earlier next call, so null means the closed
        // game started nothing; it vibrates instead.
        assertNull(next(dash))
        assertTrue(shadowOf(dash.getSystemService(Vibrator::class.java)).isVibrating)
    }

    @Test
    fun playWithoutWalletReplyShowsMessage() {
        MyApplication.setSharedPrefBoolean("ActiveStatus", true)
        // No wallet reply is queued, so get_wallet answers 404 from the TestServer.
        server.reply("star_games", """{"result":[{"games_name":"S1","open_time":"11:59 PM","game_status":"1"}]}""")
        val dash = Robolectric.buildActivity(StarDash::class.java).setup().get()
        server.waitFor { dash.binding.starGameRV.childCount == 1 }
        dash.tap(0, R.id.playBtn)
        assertEquals("Something went wrong please try again later!", ShadowToast.getTextOfLatestToast())
        assertNull(next(dash))
    }

    @Test
    fun calendarOpensChartAndDesawarFlagUsesDesawarChart() {
        val dash = starDash()
        dash.tap(0, R.id.calendarView)
        val intent = next(dash)
        // The chart reply is queued only now, before the chart activity that requests it is built.
        server.reply("star_game_chart", """{"result":[{"open_number":"123-6"}]}""")
        val chart = Robolectric.buildActivity(StarGameResultView::class.java, intent).setup().get().binding
        assertEquals("123-6", chart.recyclerView.row(0).text(R.id.dijit))

        // putExtra changes the same intent, so the second chart gets the game name and the Desawar
        // flag; it posts to desawar_game_chart, which has no reply queued, so only the recorded
        // form is checked.
        Robolectric.buildActivity(StarGameResultView::class.java, intent.putExtra("Desawar", true)).setup()
        server.waitFor { server.forms["desawar_game_chart"]?.get("game_name") == "S1" }
    }

    @Test
    fun bidAndWinningHistoriesListRows() {
        server.reply("star_bid_history", """{"result":[{"points":"20","pana":"123"}]}""")
        val bids = Robolectric.buildActivity(StarBidHistory::class.java).setup().get().binding.historyList
        assertEquals("Panna : 123", bids.row(0).text(R.id.dijit))
        // date1 must be date2 with its last two characters replaced by 01.
        server.forms["star_bid_history"]!!.run { assertEquals(get("date2")!!.dropLast(2) + "01", get("date1")) }

        server.reply("star_winning_history", """{"result":[{"points":"20","winning_points":"190"}]}""")
        val wins = Robolectric.buildActivity(StarWinningHistory::class.java).setup().get().binding.historyList
        // Bid and win points share one text, one per line.
        assertEquals("Bid Points : 20\nWin Points : 190", wins.row(0).text(R.id.points))
    }
}
