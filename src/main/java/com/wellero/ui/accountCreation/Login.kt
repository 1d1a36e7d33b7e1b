/*
 * Signs a user in with a phone number and password, stores the returned profile through
 * MyApplication, then moves on to PinVerification. It also opens ForgotPassword or SignUp, and
 * opens a WhatsApp chat with an admin number fetched from the server. onStart prefills the phone
 * number, registers four buttons and requests the contact details again. Login and contact results
 * both arrive in onSuccess, told apart by their type string. The WhatsApp button depends on
 * adminWhatsapp, which stays empty until a GetContact response succeeds.
 */
package com.wellero.ui.accountCreation

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.databinding.DataBindingUtil
import com.wellero.R
import com.wellero.custom.CustomActivity
import com.wellero.databinding.ActivityLoginBinding
import com.wellero.network.ApiCall
import com.wellero.network.IApiCallback
import com.wellero.response.GetContactResponse
import com.wellero.response.LoginResponse
import com.wellero.utils.MyApplication
import com.google.android.material.textfield.TextInputEditText
import java.util.HashMap
import retrofit2.Response

class Login : CustomActivity(), IApiCallback {
    lateinit var binding: ActivityLoginBinding
    var usermobile: TextInputEditText? = null
    var password: TextInputEditText? = null
    var loginResponse: LoginResponse? = null

    /**
     * Stays empty until GetContact succeeds; the isNotEmpty check in onClick relies on this to
     * tell whether support is available.
     */
    private var adminWhatsapp = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        inIt()
    }

    private fun inIt() {
        usermobile = binding.userMobile
        password = binding.password
        loginResponse = MyApplication.getLoginData(this)
    }

    override fun onStart() {
        super.onStart()
        if (loginResponse?.data?.phone_number != null && usermobile != null) {
            usermobile?.setText(loginResponse?.data?.phone_number?.toEditable())
        }
        setTouchNClick(binding.login.id)
        setTouchNClick(binding.register.id)
        setTouchNClick(binding.forgot.id)
        setTouchNClick(binding.whatsapp.id)

        // Requested each time the activity becomes visible, with no spinner started. This call's
        // response still passes through onSuccess, which stops the spinner.
        ApiCall.getInstance()?.getContact(this)
    }

    private fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)

    override fun onClick(v: View) {
        super.onClick(v)

        when (v) {

            binding.login -> {

                // Reads the binding views directly; these are the same views cached in usermobile
                // and password. Only the first empty field gets an error.
                if (binding.userMobile.text.toString().trim().isNotEmpty()) {
                    if (binding.password.text.toString().trim().isNotEmpty()) {
                        // Both values are trimmed before sending, so surrounding spaces never
                        // reach the server.
                        val param = HashMap<String, String>()
                        param["phone_number"] = binding.userMobile.text.toString().trim()
                        param["password"] = binding.password.text.toString().trim()
                        MyApplication.spinnerStart(this)
                        ApiCall.getInstance()?.login(param, this)
                    } else {
                        binding.password.error = "Please enter your password"
                    }
                } else {
                    binding.userMobile.error = "Please enter your mobile number"
                }
            }

            binding.forgot -> {
                startActivity(Intent(this@Login, ForgotPassword::class.java))
            }

            // Register finishes Login, while forgot leaves it on the back stack, so pressing back
            // from ForgotPassword returns here.
            binding.register -> {
                startActivity(Intent(this@Login, SignUp::class.java))
                finish()
            }

            binding.whatsapp -> {
                // The stored number is inserted into the chat URL as received, and ACTION_VIEW
                // leaves the choice of handling app to the system.
                if (adminWhatsapp.isNotEmpty()) {
                    val url = "https://api.whatsapp.com/send?phone=$adminWhatsapp"
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                    } catch (e: PackageManager.NameNotFoundException) {
                        showSnackBar("Whatsapp app not installed in your phone")
                        e.printStackTrace()
                    }
                } else {
                    showSnackBar("WhatsApp support is currently unavailable")
                }
            }
        }
    }

    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()

        if (type == "Login") {
            val response = data as Response<LoginResponse>
            if (response.isSuccessful) {

                val loginData = response.body()!!
                // Only success "1" counts as signed in; any other value shows the nested data.msg
                // and stays on this screen.
                if (loginData.success == "1") {

                    // Saves the login flag, phone, name and PIN. ActiveStatus is true only when
                    // status is exactly "1", so status "0" or any other value stores false.
                    MyApplication.setStatus("isLogin", true)
                    MyApplication.setSharedPrefString(
                        "phone_number",
                        loginData.data.phone_number
                    )
                    MyApplication.setSharedPrefString("name", loginData.data.name)
                    MyApplication.setSharedPrefString("PIN", loginData.data.m_pin)
                    MyApplication.setSharedPrefBoolean(
                        "ActiveStatus", loginData.data.status == "1"
                    )

                    startActivity(Intent(this@Login, PinVerification::class.java))

                    // Finishing Login means back from PinVerification does not return to the
                    // sign-in form.
                    finish()
                } else {
                    showToast(loginData.data.msg)
                }
            }
        } else if (type == "GetContact") {
            val response = data as Response<GetContactResponse>
            if (response.isSuccessful) {
                // The number is replaced only on success "1"; otherwise adminWhatsapp keeps its
                // previous value, empty on first load.
                val contactResponse = response.body()!!
                if (contactResponse.success == "1") {
                    //set admin whatsapp number
                    adminWhatsapp = contactResponse.data.admin_wp
                }
            }
        }

    }

    /**
     * Both requests use this activity as their callback, so this same generic toast covers
     * failures of either call.
     */
    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
        showToast("Something went wrong please try again later!")
    }
}
