/*
 * Checks the bid screens under Robolectric. It covers choosing a game type, the digit list for
 * each type, the rules a bid must pass, the form that is sent, and the bid and winning history
 * lists. A phone number is saved before every test, so each request form can be compared as a
 * whole. Bids are placed by clicking a digit row, entering points and submitting against a staged
 * reply; waitFor then polls until the screen finishes or the toast appears. History tests stage
 * the reply before building the activity, since its request goes out on create.
 */
package com.wellero

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.wellero.adapter.BidPointRVAdapter
import com.wellero.modals.DesawarPlaceBidModel
import com.wellero.modals.PlaceBidModel
import com.wellero.modals.StarPlaceBidModel
import com.wellero.ui.GameItem
import com.wellero.ui.PlaceBid
import com.wellero.ui.desawar.DesawarPlaceBid
import com.wellero.ui.starline.StarPlaceBid
import com.wellero.ui.wallet.BidHistory
import com.wellero.ui.wallet.WinningHistory
import com.wellero.utils.MyApplication

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class BidTest {
    private val server = TestServer()

    /**
     * Every form checked below expects this number under phone_number.
     */
    @Before
    fun setUp() = MyApplication.setSharedPrefString("phone_number", "9000000001")

    @After
    fun tearDown() = server.shutdown()

    private fun RecyclerView.row(pos: Int): View {
        // Running pending main-thread work lets the RecyclerView lay out its rows. The !! fails
        // the test if the row at pos is not bound.
        shadowOf(Looper.getMainLooper()).idle()
        return findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun placeBid(type: String, openSession: Boolean = true) = Robolectric.buildActivity(PlaceBid::class.java,
        Intent().putExtra("PlaceBidModel", PlaceBidModel("DAY MARKET", openSession, 10, 10000, type))).setup().get()

    @Test
    fun gameTypeOpensBidScreenThatSendsTheBid() {
        val model = PlaceBidModel("DAY MARKET", true, 10, 10000)
        val games = Robolectric.buildActivity(GameItem::class.java, Intent().putExtra("PlaceBidModel", model)).setup().get()
        // Row 1 leads to game type number 2, which the bid screen titles "Jodi Digit".
        games.binding.recyclerView.row(1).performClick()
        val intent = shadowOf(games).nextStartedActivity
        assertEquals(PlaceBid::class.java.name, intent.component!!.className)
        assertEquals(2, (intent.getSerializableExtra("PlaceBidModel") as PlaceBidModel).gameTypeNumber)

        val bid = Robolectric.buildActivity(PlaceBid::class.java, intent).setup().get()
        assertEquals("DAY MARKET - Jodi Digit", bid.binding.appBar.findViewById<TextView>(R.id.title).text)
        // An open session checks Open and disables Close.
        assertTrue(bid.binding.open.isChecked)
        assertFalse(bid.binding.close.isEnabled)
        bid.binding.digits.row(5).performClick()
        // Clicking row 5 marks that item active. In the Jodi list its digit is "05", the value
        // sent in the form below.
        assertTrue((bid.binding.digits.adapter as BidPointRVAdapter).items[5].isActive)
        bid.binding.points.setText("50")
        server.reply("place_bid", """{"success":"1","msg":"Bid placed successfully"}""")
        bid.binding.submit.performClick()
        server.waitFor { bid.isFinishing }
        assertEquals("Bid placed successfully", ShadowToast.getTextOfLatestToast())
        // The form is compared as a whole, so an extra or missing field fails the test.
        assertEquals(mapOf("phone_number" to "9000000001", "game_name" to "DAY MARKET", "game_type" to "Jodi Digit",
            "session" to "Open", "digit" to "05", "points" to "50"), server.forms["place_bid"])
    }

    @Test
    fun eachTypeListsItsDigitsOrPanas() {
        // Builds a new PlaceBid for each type and returns the digit text of every item.
        fun digits(type: String) = (placeBid(type).binding.digits.adapter as BidPointRVAdapter).items.map { it.digit }
        assertEquals((0..9).map { "$it" }, digits("Single Digit"))
        // Jodi holds two-digit strings, with "99" at index 99.
        assertEquals(listOf("00", "01", "99"), digits("Jodi Digit").let { listOf(it[0], it[1], it[99]) })
        // Single Pana has 120 entries, from "120" to "890". Double Pana has 90 entries, from "100"
        // to "990".
        digits("Single Pana").let { assertEquals(listOf(120, "120", "123", "890"), listOf(it.size, it[0], it[1], it.last())) }
        digits("Double Pana").let { assertEquals(listOf(90, "100", "110", "990"), listOf(it.size, it[0], it[1], it.last())) }
        // Triple Pana lists one string of three equal digits for each digit from 0 to 9.
        assertEquals((0..9).map { "$it$it$it" }, digits("Triple Pana"))
    }

    @Test
    fun bidNeedsOpenSessionDigitPointsInRangeAndBalance() {
        val jodi = placeBid("Jodi Digit", openSession = false)
        // With the open session shut, a Jodi bid is refused by toast before any digit is checked.
        jodi.binding.submit.performClick()
        assertEquals("Bidding is closed for this session", ShadowToast.getTextOfLatestToast())

        val bid = placeBid("Single Digit", openSession = false)
        // With the open session shut, a Single Digit bid falls to Close: Close is checked and
        // "Close" is what gets sent.
        assertFalse(bid.binding.open.isEnabled)
        assertTrue(bid.binding.close.isChecked)
        bid.binding.submit.performClick()
        assertEquals("Please select digit", ShadowToast.getTextOfLatestToast())
        bid.binding.digits.row(3).performClick()
        // Both values just outside the range of 10 to 10000 get the same field error.
        for (points in listOf("5", "10001")) {
            bid.binding.points.setText(points)
            bid.binding.submit.performClick()
            assertEquals("please enter points between 10 to 10000", bid.binding.points.error)
        }
        // None of the refused submits sent a form.
        assertNull(server.forms["place_bid"])

        server.reply("place_bid", """{"success":"0","msg":"Insufficient balance"}""")
        // 10000 is on the bound, so it passes and reaches the server. The "0" reply shows its msg
        // and leaves the screen open.
        bid.binding.points.setText("10000")
        bid.binding.submit.performClick()
        server.waitFor { ShadowToast.getTextOfLatestToast() == "Insufficient balance" }
        assertFalse(bid.isFinishing)
        assertEquals("Close", server.forms["place_bid"]!!["session"])
    }

    @Test
    fun starAndDesawarBidsGoToTheirSectionsWithoutSession() {
        val star = Robolectric.buildActivity(StarPlaceBid::class.java, Intent().putExtra("StarPlaceBidModel",
            StarPlaceBidModel("STAR 10 AM", "Triple Pana", 4, 10, 100))).setup().get()
        val desawar = Robolectric.buildActivity(DesawarPlaceBid::class.java, Intent().putExtra("DesawarPlaceBidModel",
            DesawarPlaceBidModel("GALI", "Left Digit", 1, 10, 100))).setup().get()
        for ((bid, endpoint) in listOf(star to "star_place_bid", desawar to "desawar_place_bid")) {
            // Both screens hide the row that holds the session choice.
            assertEquals(View.GONE, (bid.binding.open.parent as View).visibility)
            // Row 2 is "222" in the Triple Pana list and "2" in the Left Digit list, as the forms
            // below confirm.
            bid.binding.digits.row(2).performClick()
            bid.binding.points.setText("20")
            server.reply(endpoint, """{"success":"1","msg":"Bid placed successfully"}""")
            bid.binding.submit.performClick()
            server.waitFor { bid.isFinishing }
        }
        // The star form has no session field, which the whole-map comparison proves.
        assertEquals(mapOf("phone_number" to "9000000001", "game_name" to "STAR 10 AM", "game_type" to "Triple Pana",
            "digit" to "222", "points" to "20"), server.forms["star_place_bid"])
        assertEquals("2", server.forms["desawar_place_bid"]!!["digit"])
    }

    /**
     * Reads the four text fields of the first row once the list is laid out.
     */
    private fun texts(list: RecyclerView) = list.row(0).let { row ->
        listOf(R.id.gameNameType, R.id.session, R.id.points, R.id.dijit).map { row.findViewById<TextView>(it).text.toString() }
    }

    @Test
    fun bidHistoryListsBidsBetweenDates() {
        server.reply("bid_history", """{"success":"1","result":[{"date":"2024-05-02 10:00:00","game_name":"DAY MARKET",
            "game_type":"Jodi Digit","session":"Open","points_action":"50","open_digit":"0","open_pana":"NA",
            "close_digit":"5","close_pana":"NA"}]}""")
        val activity = Robolectric.buildActivity(BidHistory::class.java).setup().get()
        // One item in the adapter means the reply has been applied.
        server.waitFor { activity.binding.historyList.adapter?.itemCount == 1 }
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        // The start date is today with its two-digit day replaced by "01", which is the first of
        // the current month. The end date is today.
        assertEquals(mapOf("phone_number" to "9000000001", "date1" to today.dropLast(2) + "01", "date2" to today),
            server.forms["bid_history"])
        // Only the open and close digits appear; the "NA" panas are left out of the digit text.
        assertEquals(listOf("DAY MARKET / Jodi Digit", "Session : Open", "Points : 50", "OpenDigit:0\nCloseDigit:5"),
            texts(activity.binding.historyList))
    }

    @Test
    fun winningHistoryListsWinningsBetweenDates() {
        server.reply("winning_history", """{"success":"1","result":[{"date":"2024-05-02 16:00:00","game_name":"DAY MARKET",
            "game_type":"Single Pana","session":"Close","points_action":"10","winning_points":"1500","open_digit":"N/A",
            "open_pana":"N/A","close_digit":"N/A","close_pana":"123"}]}""")
        val activity = Robolectric.buildActivity(WinningHistory::class.java).setup().get()
        server.waitFor { activity.binding.historyList.adapter?.itemCount == 1 }
        assertEquals("9000000001", server.forms["winning_history"]!!["phone_number"])
        // Bid and win points share one text field. Only the close pana, the one value that is not
        // "N/A", is shown.
        assertEquals(listOf("DAY MARKET / Single Pana", "Session : Close", "Bid Points : 10\nWin Points : 1500",
            "ClosePanna:123"), texts(activity.binding.historyList))
    }
}
