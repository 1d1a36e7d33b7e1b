/*
 * Holds app-wide helpers reached through the companion object. They cover string and boolean
 * settings in one private preferences file, one shared progress dialog, a time-of-day check, and a
 * rebuild of the saved login. onCreate stores the running Application in instance, and every
 * preference helper goes through it, so the helpers work only after that point. The dialog slot is
 * shared by all screens, so a stop called from any screen closes whichever dialog is open.
 */
package com.wellero.utils

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

import com.wellero.response.LoginResponse

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // instance is lateinit, so any companion call that reaches prefs() before this line throws
        // UninitializedPropertyAccessException.
        instance = this
    }

    companion object {
        private lateinit var instance: MyApplication
        private var spinner: Dialog? = null

        fun getInstance(): MyApplication = instance

        private fun prefs() = instance.getSharedPreferences("wellero", Context.MODE_PRIVATE)

        /**
         * A missing key reads as "". The ?: also turns a null from the platform getter into "".
         */
        fun getSharedPrefString(key: String): String = prefs().getString(key, "") ?: ""

        fun setSharedPrefString(key: String, value: String?) {
            // apply() updates the in-memory copy at once and writes to disk later, so a read made
            // right after this already sees the new value.
            prefs().edit().putString(key, value).apply()
        }

        fun getSharedPrefBoolean(key: String): Boolean = prefs().getBoolean(key, false)

        fun setSharedPrefBoolean(key: String, value: Boolean) {
            prefs().edit().putBoolean(key, value).apply()
        }

        fun setStatus(key: String, value: Boolean) = setSharedPrefBoolean(key, value)

        /** Shows a blocking progress dialog until spinnerStop; a second start replaces the first. */
        fun spinnerStart(context: Context) {
            spinnerStop()
            spinner = Dialog(context).apply {
                setContentView(ProgressBar(context))
                setCancelable(false)
                show()
            }
        }

        fun spinnerStop() {
            if (spinner?.isShowing == true) spinner?.dismiss()
            // The slot is cleared even when the dialog was not showing, so a later stop finds
            // nothing to dismiss.
            spinner = null
        }

        /** "yes" while now is before [time] ("hh:mm a", e.g. "10:30 AM") today, else "no". */
        fun check(time: String): String {
            val parsed = try {
                // Locale.ENGLISH makes "AM" and "PM" parse the same way on any device language.
                // The parsed Date carries only the time of day, on the epoch day.
                SimpleDateFormat("hh:mm a", Locale.ENGLISH).parse(time)
            } catch (e: Exception) {
                null
            } ?: return "no"
            val given = Calendar.getInstance().apply { setTime(parsed) }
            val today = Calendar.getInstance()
            // The hour and minute are moved onto today's date. For example, "10:30 PM" becomes
            // 22:30 today: at 21:00 the result is "yes", and at 22:30 or later it is "no". "12:00
            // AM" becomes 00:00 today, which has already passed at any moment of the day.
            today.set(Calendar.HOUR_OF_DAY, given.get(Calendar.HOUR_OF_DAY))
            today.set(Calendar.MINUTE, given.get(Calendar.MINUTE))
            // Zeroing the seconds and milliseconds makes the cutoff the exact start of the given
            // minute.
            today.set(Calendar.SECOND, 0)
            today.set(Calendar.MILLISECOND, 0)
            return if (Calendar.getInstance().before(today)) "yes" else "no"
        }

        /** The user Login saved (phone_number and name), or null before the first login. */
        fun getLoginData(context: Context): LoginResponse? {
            val phone = getSharedPrefString("phone_number")
            if (phone.isEmpty()) return null
            // Only phone_number and name are restored from preferences. Other fields of the result
            // keep whatever LoginResponse starts with.
            return LoginResponse().apply {
                data.phone_number = phone
                data.name = getSharedPrefString("name")
            }
        }
    }
}
