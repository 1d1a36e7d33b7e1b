/*
 * Checks the rate, how-to-play, contact and enquiry screens against a TestServer. Screens reached
 * from the dashboard drawer get their intent from fromDrawer, which waits for the wallet reply
 * before clicking the entry; the test then builds the target activity with that intent. Enquiry
 * tests read the form the server recorded and the toast shown.
 */
package com.wellero

import android.content.Intent
import android.view.View

import com.wellero.adapter.GameRateListAdapter
import com.wellero.ui.Dashboard
import com.wellero.ui.more.ContactUs
import com.wellero.ui.more.Enquiry
import com.wellero.ui.more.GameRate
import com.wellero.ui.more.HowToPlay
import com.wellero.utils.MyApplication

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MoreTest {
    private val server = TestServer()

    @After
    fun tearDown() = server.shutdown()

    /** The intent a drawer entry of the dashboard starts once the wallet reply is in. */
    private fun fromDrawer(entry: Int): Intent {
        server.reply("get_wallet", """{"success":"1","data":{"wallet":"700","how_to_play":"Pick",
            "how_to_play_url":"http://a.in/help","admin_mobile":"900","admin_email":"a@a.in","admin_wp":"91900"}}""")
        val dashboard = Robolectric.buildActivity(Dashboard::class.java).setup().get()
        // The balance of 700 shows only once the wallet reply is handled, so the drawer is clicked
        // after its data has arrived.
        server.waitFor { dashboard.binding.walletBalance.text.toString() == "700" }
        dashboard.binding.drawer.findViewById<View>(entry).performClick()
        return shadowOf(dashboard).nextStartedActivity
    }

    @Test
    fun gameRateListsServerRates() {
        // The first rate is an empty object; it still counts as a row, giving a count of 2.
        server.reply("game_rate", """{"success":"1","result":[{},
            {"type":"Jodi","min_value":"10","max_value":"950"}]}""")
        val rv = Robolectric.buildActivity(GameRate::class.java).setup().get().binding.recyclerView
        server.waitFor { rv.adapter != null }
        val adapter = rv.adapter as GameRateListAdapter
        assertEquals(2, adapter.itemCount)
        // A holder is created and bound by hand, so no layout pass is needed to read row 1.
        val holder = adapter.createViewHolder(rv, 0)
        adapter.bindViewHolder(holder, 1)
        assertEquals("Jodi", holder.name.text.toString())
        // The rate shows min and max joined by a dash.
        assertEquals("10-950", holder.rate.text.toString())
    }

    @Test
    fun howToPlayShowsTextAndLink() {
        val intent = fromDrawer(R.id.howToPlay)
        val text = Robolectric.buildActivity(HowToPlay::class.java, intent).setup().get().binding.text
        assertEquals("Pick\nhttp://a.in/help", text.text.toString())
        // Exactly one link span must be made, pointing at the URL from the reply.
        assertEquals("http://a.in/help", text.urls.single().url)
    }

    @Test
    fun contactUsShowsAndOpensAdminContacts() {
        val intent = fromDrawer(R.id.contactUs)
        val activity = Robolectric.buildActivity(ContactUs::class.java, intent).setup().get()
        val b = activity.binding
        val views = listOf(b.call, b.email, b.whatsapp)
        assertEquals(listOf("900", "a@a.in", "91900"), views.map { it.text.toString() })
        val opened = views.map {
            it.performClick()
            // nextStartedActivity removes the intent it returns, so each click is matched with its
            // own intent.
            shadowOf(activity).nextStartedActivity.let { i -> i.action to i.data.toString() }
        }
        // Phone opens the dialer, email a mailto intent, and the third view a web link with the
        // number as its phone parameter.
        assertEquals(listOf(Intent.ACTION_DIAL to "tel:900", Intent.ACTION_SENDTO to "mailto:a@a.in",
            Intent.ACTION_VIEW to "https://api.whatsapp.com/send?phone=91900"), opened)
    }

    @Test
    fun enquirySendsMessageAndCloses() {
        MyApplication.setSharedPrefString("phone_number", "9000000001")
        val activity = Robolectric.buildActivity(Enquiry::class.java).setup().get()
        val b = activity.binding
        server.reply("enquiry", """{"success":"1","msg":"Sent"}""")
        // The spaces around Hi are trimmed before sending, as the recorded form shows.
        b.input.setText(" Hi ")
        b.submit.performClick()
        server.waitFor { activity.isFinishing }
        assertEquals("Sent", ShadowToast.getTextOfLatestToast())
        assertEquals(mapOf("phone_number" to "9000000001", "message" to "Hi"), server.forms["enquiry"])
    }

    @Test
    fun enquiryCatchesEmptyAndStaysOnRefusal() {
        val activity = Robolectric.buildActivity(Enquiry::class.java).setup().get()
        val b = activity.binding
        // Blank input counts as empty: the field error is set and no request reaches the server.
        b.input.setText("  ")
        b.submit.performClick()
        assertEquals("Please enter your message", b.input.error)
        assertNull(server.forms["enquiry"])

        server.reply("enquiry", """{"success":"0","msg":"Busy"}""")
        b.input.setText("Hello")
        b.submit.performClick()
        server.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Busy", ShadowToast.getTextOfLatestToast())
        // On success 0 the reply's msg is shown and the screen stays open.
        assertFalse(activity.isFinishing)
    }
}
