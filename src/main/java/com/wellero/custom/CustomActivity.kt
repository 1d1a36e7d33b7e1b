package com.wellero.custom

import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.snackbar.Snackbar
import com.wellero.utils.MyApplication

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

    fun isLogin(): Boolean = MyApplication.getSharedPrefBoolean("isLogin")

    fun logout() {
        MyApplication.setStatus("isLogin", false)
    }
}
