/*
 * Drives the account screens under Robolectric against a TestServer and checks what they do. Each
 * test stages a server reply for an endpoint, types into the screen's bound fields, and clicks. It
 * then polls with waitFor, because replies arrive asynchronously. Results are read from the form
 * fields the server recorded per endpoint, from the next activity the screen started, and from
 * saved preferences or the latest toast. Validation is checked by the error text set on a field,
 * together with the absence of any recorded form for that endpoint.
 */
package com.wellero

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText

import com.wellero.ui.Dashboard
import com.wellero.ui.accountCreation.ForgotPassword
import com.wellero.ui.accountCreation.Login
import com.wellero.ui.accountCreation.PinVerification
import com.wellero.ui.accountCreation.SignUp
import com.wellero.utils.MyApplication

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * JUnit builds a new test instance for every test method, so each test gets its own server,
     * which tearDown shuts down.
     */
    private val server = TestServer()

    @After
    fun tearDown() = server.shutdown()

    /**
     * This pops the next started intent, so a second call returns the one after it, or null. Tests
     * use this to prove a screen was opened only once.
     */
    private fun next(activity: android.app.Activity): Intent? = shadowOf(activity).nextStartedActivity

    /**
     * Sets the whole text in one step. This still fires the field's text listeners, which the PIN
     * fields rely on.
     */
    private fun EditText.type(text: String) = setText(text)

    @Test
    fun registerLogsInAndOpensDashboard() {
        val activity = Robolectric.buildActivity(SignUp::class.java).setup().get()
        // The reply is staged before the click so the request finds it.
        server.reply("register", """{"success":"1","msg":"Registered successfully"}""")
        activity.binding.name.type("Asha")
        activity.binding.mobile.type("9000000001")
        activity.binding.password.type("secret")
        activity.binding.mPin.type("1234")
        activity.binding.signUp.performClick()
        // The toast marks that the reply was handled. The checks below are only valid after it
        // appears.
        server.waitFor { ShadowToast.getTextOfLatestToast() != null }

        // SignUp sends the number under user_phone, while Login sends it under phone_number.
        assertEquals("9000000001", server.forms["register"]!!["user_phone"])
        assertEquals(Dashboard::class.java.name, next(activity)!!.component!!.className)
        // A successful register leaves the user logged in and stores the entered mPin as the PIN.
        assertTrue(MyApplication.getSharedPrefBoolean("isLogin"))
        assertEquals("1234", MyApplication.getSharedPrefString("PIN"))
    }

    @Test
    fun signUpChecksFieldsAndShowsTakenNumber() {
        val activity = Robolectric.buildActivity(SignUp::class.java).setup().get()
        val b = activity.binding
        // Each click stops at the first bad field, in this order: name, mobile, mobile length,
        // password. Five digits fail the ten-digit rule.
        b.signUp.performClick()
        assertEquals("Please enter name", b.name.error)
        b.name.type("Asha")
        b.signUp.performClick()
        assertEquals("Please enter mobile number", b.mobile.error)
        b.mobile.type("90000")
        b.signUp.performClick()
        assertEquals("Please enter 10 digit mobile number", b.mobile.error)
        b.mobile.type("9000000001")
        b.signUp.performClick()
        assertEquals("Please enter password", b.password.error)
        // No register form was recorded, so none of the invalid clicks reached the server.
        assertNull(server.forms["register"])

        server.reply("register", """{"success":"0","msg":"Mobile number already registered"}""")
        b.password.type("secret")
        b.signUp.performClick()
        server.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Mobile number already registered", ShadowToast.getTextOfLatestToast())
        // A reply with success "0" shows its msg and starts no screen.
        assertNull(next(activity))
    }

    @Test
    fun loginSavesUserAndOpensPin() {
        val activity = Robolectric.buildActivity(Login::class.java).setup().get()
        server.reply("login", """{"success":"1","data":{"phone_number":"9000000001","name":"Asha","m_pin":"1234","status":"1"}}""")
        activity.binding.userMobile.type("9000000001")
        activity.binding.password.type("secret")
        activity.binding.login.performClick()
        // Login finishes itself after a good reply, so waiting for isFinishing also covers the
        // save and the start of the next screen.
        server.waitFor { activity.isFinishing }

        // The recorded form holds exactly these two fields.
        assertEquals(mapOf("phone_number" to "9000000001", "password" to "secret"), server.forms["login"])
        assertEquals(PinVerification::class.java.name, next(activity)!!.component!!.className)
        // The reply's status "1" ends up as ActiveStatus true.
        assertTrue(MyApplication.getSharedPrefBoolean("ActiveStatus"))
        // The saved mobile is filled in on the next start.
        val again = Robolectric.buildActivity(Login::class.java).setup().get()
        assertEquals("9000000001", again.binding.userMobile.text.toString())
    }

    @Test
    fun loginChecksFieldsAndShowsServerMessage() {
        val activity = Robolectric.buildActivity(Login::class.java).setup().get()
        activity.binding.login.performClick()
        assertEquals("Please enter your mobile number", activity.binding.userMobile.error)
        activity.binding.userMobile.type("9000000001")
        activity.binding.login.performClick()
        assertEquals("Please enter your password", activity.binding.password.error)

        // Login reads a failure message from data.msg, not from a top-level msg as register does.
        server.reply("login", """{"success":"0","data":{"msg":"Invalid mobile number or password"}}""")
        activity.binding.password.type("wrong")
        activity.binding.login.performClick()
        server.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Invalid mobile number or password", ShadowToast.getTextOfLatestToast())
        // A rejected login keeps the screen open.
        assertFalse(activity.isFinishing)

        // With code = 0 the call takes the failure path, and its fixed text becomes the second
        // toast. Validation errors are set on fields and add no toast, which is why the count is
        // 2.
        server.reply("login", code = 0)
        activity.binding.login.performClick()
        server.waitFor { ShadowToast.shownToastCount() == 2 }
        assertEquals("Something went wrong please try again later!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun whatsAppOpensAdminChatFromLoginAndSignUp() {
        // The reply is staged before Login is built, since the contact request goes out while the
        // screen starts.
        server.reply("get_contact", """{"success":"1","data":{"admin_wp":"919999999999"}}""")
        val login = Robolectric.buildActivity(Login::class.java).setup().get()
        // Until the contact reply is in, a click only says WhatsApp is unavailable.
        var chat: Intent? = null
        // Each poll clicks once and pops the next intent, so the loop ends on the first click made
        // after the reply is in.
        server.waitFor { login.binding.whatsapp.performClick(); chat = next(login); chat != null }
        assertEquals("https://api.whatsapp.com/send?phone=919999999999", chat!!.data.toString())

        // Without a contact number SignUp opens nothing.
        val signUp = Robolectric.buildActivity(SignUp::class.java).setup().get()
        signUp.binding.whatsapp.performClick()
        assertNull(next(signUp))
    }

    @Test
    fun pinIsSetThenChecked() {
        // With no PIN saved, the screen is in set mode, as its title shows.
        val set = Robolectric.buildActivity(PinVerification::class.java).setup().get()
        assertEquals("Set PIN", set.binding.title.text.toString())
        // Typing the fourth digit completes the entry: the PIN is saved and Dashboard opens
        // without any further click.
        listOf(set.binding.no1, set.binding.no2, set.binding.no3, set.binding.no4).zip("4321".toList())
            .forEach { (field, digit) -> field.type(digit.toString()) }
        assertEquals("4321", MyApplication.getSharedPrefString("PIN"))
        assertEquals(Dashboard::class.java.name, next(set)!!.component!!.className)

        // Left and opened again: each digit is still checked once.
        val check = Robolectric.buildActivity(PinVerification::class.java).setup().pause().stop().restart().start().resume().get()
        val fields = listOf(check.binding.no1, check.binding.no2, check.binding.no3, check.binding.no4)
        fields.zip("1111".toList()).forEach { (field, digit) -> field.type(digit.toString()) }
        // A wrong PIN shows a toast, clears all four fields and opens nothing, so the next four
        // digits form a fresh entry.
        assertEquals("Incorrect pin", ShadowToast.getTextOfLatestToast())
        assertTrue(fields.all { it.text.isEmpty() })
        assertNull(next(check))
        fields.zip("4321".toList()).forEach { (field, digit) -> field.type(digit.toString()) }
        assertEquals(Dashboard::class.java.name, next(check)!!.component!!.className)
        // A second pop finds nothing, which proves the right PIN opened Dashboard exactly once.
        assertNull(next(check))
    }

    @Test
    fun changePasswordSendsAndCloses() {
        val activity = Robolectric.buildActivity(ForgotPassword::class.java).setup().get()
        val b = activity.binding
        b.mobile.type("9000000001")
        b.oldPassword.type("secret")
        b.password.type("newpass")
        b.confirmPassword.type("newpass")
        server.reply("change_password", """{"success":"1","msg":"Password changed successfully"}""")
        b.submit.performClick()
        // ForgotPassword finishes after a good reply, and the toast holds the server's msg.
        server.waitFor { activity.isFinishing }
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast())
        // confirmPassword is only compared on the device and is not part of the form.
        assertEquals(mapOf("phone_number" to "9000000001", "old_password" to "secret", "new_password" to "newpass"),
            server.forms["change_password"])
    }

    @Test
    fun changePasswordCatchesEmptyFieldsAndMismatch() {
        val activity = Robolectric.buildActivity(ForgotPassword::class.java).setup().get()
        val b = activity.binding
        // With every field empty, the mobile field fails first.
        b.submit.performClick()
        assertEquals("Please enter mobile number", b.mobile.error)
        b.mobile.type("9000000001")
        b.oldPassword.type("secret")
        b.submit.performClick()
        // The old password was typed, so the next failure is the missing new password.
        assertEquals("Please enter new password", b.password.error)
        b.password.type("newpass")
        b.confirmPassword.type("other")
        b.submit.performClick()
        // A mismatch is reported by toast rather than by a field error, and sends nothing.
        assertEquals("password mismatch", ShadowToast.getTextOfLatestToast())
        assertNull(server.forms["change_password"])
    }

    @Test
    fun logoutFromDrawerReturnsToLogin() {
        // Both flags are set before Dashboard is built, so the test starts from a logged-in,
        // active user.
        MyApplication.setStatus("isLogin", true)
        MyApplication.setSharedPrefBoolean("ActiveStatus", true)
        val activity = Robolectric.buildActivity(Dashboard::class.java).setup().get()
        activity.binding.drawer.findViewById<View>(R.id.logout).performClick()
        // Logout asks for confirmation in an AlertDialog, and the positive button confirms it.
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work the button posted to the main thread before the results are checked.
        shadowOf(Looper.getMainLooper()).idle()

        // Confirming logout clears isLogin, opens Login and finishes Dashboard.
        assertFalse(MyApplication.getSharedPrefBoolean("isLogin"))
        assertEquals(Login::class.java.name, next(activity)!!.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
