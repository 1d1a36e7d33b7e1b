/*
 * Collects a phone number, the old password and a new password typed twice, checks them in order,
 * and sends a password change request through ApiCall. The activity itself is the IApiCallback
 * that receives the result. onCreate binds the layout, caches the field references and loads the
 * stored login data. onStart prefills the phone number and registers the submit button. A submit
 * tap runs validation, which starts the spinner and calls the API only if every check passes. Both
 * callbacks stop the spinner, and the screen closes only when the server reports success "1".
 */
package com.wellero.ui.accountCreation

import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.databinding.DataBindingUtil
import com.wellero.R
import com.wellero.custom.CustomActivity
import com.wellero.databinding.ActivityForgotPasswordBinding
import com.wellero.network.ApiCall
import com.wellero.network.IApiCallback
import com.wellero.response.ChangePasswordResponse
import com.wellero.response.LoginResponse
import com.wellero.utils.MyApplication
import com.google.android.material.textfield.TextInputEditText
import java.util.HashMap
import retrofit2.Response

class ForgotPassword : CustomActivity(), IApiCallback {

    /**
     * Assigned in onCreate; the field references below stay null until inIt copies them from this
     * binding.
     */
    lateinit var binding: ActivityForgotPasswordBinding
    var mobile: TextInputEditText? = null
    var oldPassword: TextInputEditText? = null
    var password: TextInputEditText? = null
    var confirmPassword: TextInputEditText? = null
    /**
     * Saved login data from MyApplication, used only to prefill the phone number.
     */
    var loginResponse: LoginResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password)
        inIt()
    }

    private fun inIt() {
        mobile = binding.mobile
        oldPassword = binding.oldPassword
        password = binding.password
        confirmPassword = binding.confirmPassword
        loginResponse = MyApplication.getLoginData(this)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so returning to this screen replaces any edited phone number with
        // the stored one whenever stored data has a phone number.
        if (loginResponse?.data?.phone_number != null && mobile != null) {
            mobile?.setText(loginResponse?.data?.phone_number?.toEditable())
        }
        setTouchNClick(binding.submit.id)
    }

    private fun String.toEditable(): Editable =  Editable.Factory.getInstance().newEditable(this)

    override fun onClick(v: View) {
        super.onClick(v)
        when(v) {
            binding.submit -> {
                fieldValidationCheck()
            }
        }
    }

    private fun fieldValidationCheck() {

        // Checks stop at the first empty field, and only that field gets an error. For example,
        // with the phone filled and the old password blank, only oldPassword is marked and the new
        // passwords are not checked. Text is trimmed, so a field of spaces counts as empty.
        if (mobile?.text.toString().trim().isNotEmpty()) {

            if (oldPassword?.text.toString().trim().isNotEmpty()) {

                if (password?.text.toString().trim().isNotEmpty()) {

                    if (confirmPassword?.text.toString().trim().isNotEmpty()) {

                        // Compares trimmed text, so "abc " and "abc" match. The trimmed value is
                        // also what gets sent.
                        if (password?.text.toString().trim() == confirmPassword?.text.toString().trim()) {
                            callForgotApi()
                        } else {
                            showToast("password mismatch")
                        }
                    } else {
                        confirmPassword?.error = "Please enter confirm password"
                    }
                } else {
                    password?.error = "Please enter new password"
                }
            } else {
                oldPassword?.error = "Please enter old password"
            }
        } else {
            mobile?.error = "Please enter mobile number"
        }
    }

    private fun callForgotApi() {
        val param = HashMap<String, String>()
        // The confirm field is not sent; it only guards against typos through the match check
        // above.
        param["phone_number"] = mobile?.text.toString().trim()
        param["old_password"] = oldPassword?.text.toString().trim()
        param["new_password"] = password?.text.toString().trim()
        MyApplication.spinnerStart(this)
        ApiCall.getInstance()?.forgotPassword(param, this)
    }

    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()

        // The type string tells which request answered. Other types are ignored, but the spinner
        // has already been stopped.
        if (type == "ForgotPassword") {
            val response = data as Response<ChangePasswordResponse>
            if (response.isSuccessful) {

                val changePasswordResponse = response.body()!!
                showToast(changePasswordResponse.msg)
                // The server message is shown for any successful HTTP response. The screen closes
                // only on success "1"; otherwise the entered values stay for another attempt.
                if (changePasswordResponse.success == "1")
                    finish()
            }
        }
    }

    /**
     * Any failure gives the same generic toast and leaves the fields as they are.
     */
    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
        showToast("Something went wrong please try again later!")
    }
}
