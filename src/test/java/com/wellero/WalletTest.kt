/*
 * Tests the fund, withdraw, statement, transfer and bank screens against a TestServer. setUp
 * stores a phone number before every test, and the pair in me is the entry the recorded forms are
 * expected to carry for it. Each test types into the screen's fields, clicks submit and checks the
 * field error, the toast, whether the activity finishes, and the form the server recorded.
 * toastAfter waits for a new toast by count, so a caller passes the number shown before its
 * action.
 */
package com.wellero

import android.content.Intent
import android.widget.TextView

import com.wellero.ui.bankAccount.ManageBankDetails
import com.wellero.ui.bankAccount.ManagePaymentNumber
import com.wellero.ui.wallet.AddFund
import com.wellero.ui.wallet.TransferPoint
import com.wellero.ui.wallet.WalletStatement
import com.wellero.ui.wallet.WithdrawFund
import com.wellero.utils.MyApplication

import dev.shreyaspatil.easyupipayment.EasyUpiPayment
import dev.shreyaspatil.easyupipayment.model.TransactionStatus

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WalletTest {
    private val server = TestServer()
    private val me = "phone_number" to "9000000001"

    @Before
    fun setUp() = MyApplication.setSharedPrefString("phone_number", "9000000001")

    @After
    fun tearDown() = server.shutdown()

    /**
     * Waits until more than count toasts have been shown and returns the latest; with count 0 it
     * waits for the first.
     */
    private fun toastAfter(count: Int): String {
        server.waitFor { ShadowToast.shownToastCount() > count }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun addFundChecksRangeThenPaysAndCredits() {
        MyApplication.setSharedPrefString("MIN_DEPOSIT", "500")
        MyApplication.setSharedPrefString("MAX_DEPOSIT", "1000")
        val activity = Robolectric.buildActivity(AddFund::class.java).setup().get()
        val b = activity.binding
        b.point.setText("1500")
        b.submit.performClick()
        // 1500 is above the stored maximum of 1000, so the range error is set on the field.
        assertEquals("please enter points between 500 to 1000", b.point.error)

        // Paid, but the server answers an HTTP error or not at all: the user is told.
        b.point.setText("600")
        // Code 0 makes the server drop the connection at the start instead of answering.
        listOf(500, 0).forEach { code ->
            server.reply("add_fund", code = code)
            // The status is set before each click, so each submit's payment reports SUCCESS and
            // reaches add_fund.
            EasyUpiPayment.nextStatus = TransactionStatus.SUCCESS
            // Counting before the click lets toastAfter wait for this click's toast and not an
            // earlier one.
            val shown = ShadowToast.shownToastCount()
            b.submit.performClick()
            assertEquals("Something went wrong please try again later!", toastAfter(shown))
        }
        // With both error replies used up, the third submit gets this success reply and the screen
        // finishes.
        server.reply("add_fund", """{"success":"1","msg":"Fund added successfully"}""")
        EasyUpiPayment.nextStatus = TransactionStatus.SUCCESS
        b.submit.performClick()
        server.waitFor { activity.isFinishing }
        assertEquals("Fund added successfully", ShadowToast.getTextOfLatestToast())
        val form = server.forms["add_fund"]!!
        assertEquals("9000000001" to "600", form["phone_number"] to form["amount"])
        assertTrue(form["trans_detail"]!!.startsWith("REFTID"))
    }

    @Test
    fun addFundShowsUnpaidPaymentAnswers() {
        val activity = Robolectric.buildActivity(AddFund::class.java).setup().get()
        activity.binding.point.setText("600")
        // Each status shows exactly one toast, so before step i there are i toasts; null stands
        // for no status at all and gives the cancel message.
        listOf(TransactionStatus.FAILURE to "Transaction failed", TransactionStatus.SUBMITTED to "Transaction submitted",
            null to "Payment cancel by user!").forEachIndexed { i, (status, message) ->
            EasyUpiPayment.nextStatus = status
            activity.binding.submit.performClick()
            assertEquals(message, toastAfter(i))
        }
        // None of these payments sends a request to add_fund.
        assertNull(server.forms["add_fund"])
    }

    @Test
    fun withdrawSendsRequestAndListsIt() {
        // Replies are queued in the order the screen asks: the empty history on open, the request
        // answer, then a one-row history for the reload after submitting.
        server.reply("withdraw_history", """{"success":"1","result":[]}""")
        server.reply("withdraw_request", """{"success":"1","msg":"Withdraw request submitted"}""")
        server.reply("withdraw_history", """{"success":"1","result":[{"points":"200","status":"0"}]}""")
        val activity = Robolectric.buildActivity(WithdrawFund::class.java).setup().get()
        val list = activity.binding.historyList
        // Waiting for the first list lets the opening request use up the empty history before
        // submit.
        server.waitFor { list.adapter != null }
        activity.binding.point.setText("200")
        activity.binding.submit.performClick()
        server.waitFor { list.adapter!!.itemCount == 1 }
        assertEquals(mapOf(me, "points" to "200"), server.forms["withdraw_request"])
        // A manual measure and layout makes the list create its child views, which getChildAt
        // needs.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        // A status of 0 is shown as Pending.
        assertEquals("Status : Pending", list.getChildAt(0).findViewById<TextView>(R.id.status).text.toString())
    }

    @Test
    fun withdrawRefusesEmptyAndTooManyPoints() {
        val b = Robolectric.buildActivity(WithdrawFund::class.java).setup().get().binding
        // An empty field is refused before any request is sent.
        b.submit.performClick()
        assertEquals("please enter points", b.point.error)
        assertNull(server.forms["withdraw_request"])
        server.reply("withdraw_request", """{"success":"0","msg":"Insufficient balance"}""")
        b.point.setText("99999")
        b.submit.performClick()
        // The refusal's msg is shown as the first toast.
        assertEquals("Insufficient balance", toastAfter(0))
    }

    @Test
    fun statementListsCreditsAndDebits() {
        server.reply("wallet_statement", """{"success":"1","result":[{"amount":"-200"},{"amount":"600"}]}""")
        val activity = Robolectric.buildActivity(WalletStatement::class.java).setup().get()
        server.waitFor { activity.binding.recyclerView.adapter != null }
        assertEquals(2, activity.binding.recyclerView.adapter!!.itemCount)
        // The statement request carries only the phone number.
        assertEquals(mapOf(me), server.forms["wallet_statement"])
    }

    @Test
    fun transferSendsPointsAndNamesReceiver() {
        val activity = Robolectric.buildActivity(TransferPoint::class.java).setup().get()
        server.reply("transfer_point", """{"success":"1","msg":"Points transferred to Ravi"}""")
        val b = activity.binding
        b.mobile.setText("9000000002")
        b.point.setText("50")
        b.submit.performClick()
        server.waitFor { activity.isFinishing }
        assertEquals("Points transferred to Ravi", ShadowToast.getTextOfLatestToast())
        // The typed mobile number is sent as receiver_phone.
        assertEquals(mapOf(me, "receiver_phone" to "9000000002", "points" to "50"),
            server.forms["transfer_point"])
    }

    @Test
    fun transferCatchesEmptyFieldsAndServerRefusals() {
        val b = Robolectric.buildActivity(TransferPoint::class.java).setup().get().binding
        // The mobile field is checked before points, so each empty field gets its error on its own
        // click.
        b.submit.performClick()
        assertEquals("please enter mobile number", b.mobile.error)
        b.mobile.setText("9000000009")
        b.submit.performClick()
        assertEquals("please enter points", b.point.error)
        assertNull(server.forms["transfer_point"])
        b.point.setText("50")
        // Each refusal adds one toast, so the i-th waits for more than i.
        listOf("Mobile number not registered", "Insufficient balance").forEachIndexed { i, message ->
            server.reply("transfer_point", """{"success":"0","msg":"$message"}""")
            b.submit.performClick()
            assertEquals(message, toastAfter(i))
        }
    }

    @Test
    fun bankDetailsShownAndSaved() {
        server.reply("get_bank_details", """{"success":"1","data":{"holder_name":"Asha","account_number":"123","ifsc_code":"IFSC1","bank_name":"SBI"}}""")
        server.reply("save_bank_details", """{"success":"1","msg":"Saved"}""")
        val activity = Robolectric.buildActivity(ManageBankDetails::class.java).setup().get()
        val b = activity.binding
        server.waitFor { b.bankName.text.toString() == "SBI" }
        b.accountNumber.setText("456")
        b.submit.performClick()
        server.waitFor { activity.isFinishing }
        // The saved form must keep the fetched values of every field but the edited account
        // number.
        assertEquals(mapOf(me, "holder_name" to "Asha", "account_number" to "456",
            "ifsc_code" to "IFSC1", "bank_name" to "SBI"), server.forms["save_bank_details"])
    }

    @Test
    fun paymentNumberOfTypeShownAndSaved() {
        server.reply("get_payment_number", """{"success":"1","data":{"paytm":"111","gpay":"222","ppay":"333"}}""")
        server.reply("save_payment_number", """{"success":"1","msg":"Saved"}""")
        // Type 2 selects the gpay number from the reply and its own title.
        val intent = Intent(MyApplication.getInstance(), ManagePaymentNumber::class.java).putExtra("type", 2)
        val activity = Robolectric.buildActivity(ManagePaymentNumber::class.java, intent).setup().get()
        assertEquals("Google Pay Number", activity.binding.appBar.findViewById<TextView>(R.id.title).text)
        server.waitFor { activity.binding.input.text.toString() == "222" }
        activity.binding.input.setText("9876543210")
        activity.binding.submit.performClick()
        server.waitFor { activity.isFinishing }
        // The type is sent back as the string 2 with the new number.
        assertEquals(mapOf(me, "type" to "2", "number" to "9876543210"),
            server.forms["save_payment_number"])
    }
}
