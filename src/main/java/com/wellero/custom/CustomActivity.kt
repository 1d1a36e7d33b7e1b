package com.wellero.custom

import android.app.DatePickerDialog
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.snackbar.Snackbar
import com.wellero.utils.MyApplication

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Base of every screen: clicks of the views passed to setTouchNClick arrive in onClick, which the
 * screens override and compare against their views.
 */
open class CustomActivity : AppCompatActivity(), View.OnClickListener {

    fun setTouchNClick(id: Int) {
        findViewById<View>(id)?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
    }

    fun showToast(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun showSnackBar(message: String) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * A history screen's date range: the first of this month to today, in yyyy-MM-dd; a tap on
     * either date picks another.
     */
    fun setDateRange(startDate: TextView, endDate: TextView) {
        val format = SimpleDateFormat("yyyy-MM-dd")
        endDate.text = format.format(Date())
        startDate.text = "${endDate.text.dropLast(2)}01"
        for (date in listOf(startDate, endDate)) date.setOnClickListener {
            val c = Calendar.getInstance()
            DatePickerDialog(this, { _, year, month, day ->
                c.set(year, month, day)
                date.text = format.format(c.time)
            }, c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH]).show()
        }
    }

    fun isLogin(): Boolean = MyApplication.getSharedPrefBoolean("isLogin")

    fun logout() {
        MyApplication.setStatus("isLogin", false)
    }
}
