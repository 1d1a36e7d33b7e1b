/*
 * Registration screen that validates name, mobile and password, then sends the form to the
 * register call of ApiCall. Both the register and the admin-contact requests report back through
 * the same onSuccess and onFailure, and onSuccess tells them apart by the type string. A
 * successful sign-up saves login state, phone, name and PIN to shared preferences and opens
 * Dashboard with the task's earlier screens closed. Each onStart refetches the admin WhatsApp
 * number into adminWp, which the WhatsApp button needs. The login button and Back both lead to
 * Login.
 */
package com.wellero.ui.accountCreation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.wellero.R
import com.wellero.custom.CustomActivity
import com.wellero.databinding.ActivitySignUpBinding
import com.wellero.network.ApiCall
import com.wellero.network.IApiCallback
import com.wellero.response.GetContactResponse
import com.wellero.response.SignupResponse
import com.wellero.ui.Dashboard
import com.wellero.utils.MyApplication
import com.google.android.material.textfield.TextInputEditText

import java.util.HashMap

import retrofit2.Response

class SignUp : CustomActivity(),IApiCallback {
    lateinit var binding:ActivitySignUpBinding
    var name:TextInputEditText?=null
    var mobile:TextInputEditText?=null
    var password:TextInputEditText?=null
    var mPin:TextInputEditText?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= DataBindingUtil.setContentView(this,R.layout.activity_sign_up)
        inIt()
    }

    private fun inIt() {
        name=binding.name
        mobile=binding.mobile
        password=binding.password
        mPin=binding.mPin
        binding.signUp.text ="Register"
    }

    override fun onStart() {
        super.onStart()
        setTouchNClick(binding.signUp.id)
        setTouchNClick(binding.login.id)
        setTouchNClick(binding.whatsapp.id)

        // get admin whatsapp contact
        getContactApi()
    }

    /**
     * Runs on every onStart, so adminWp is refreshed whenever the screen comes back; the reply
     * arrives in onSuccess as "GetContact".
     */
    private fun getContactApi() {
        ApiCall.getInstance()?.getContact(this)

    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v == binding.signUp){
            fieldValidationCheck()
        }
        else if (v == binding.login){
          onBackPressed()
        }
        else if (v == binding.whatsapp){
            // adminWp stays empty until a GetContact reply with success "1" arrives, so an early
            // tap only shows the snackbar.
            if (adminWp.isNotEmpty()) {
                val url = "https://api.whatsapp.com/send?phone=$adminWp"
                try {
                    // ACTION_VIEW lets any app that handles this URL open it; if none does,
                    // startActivity throws ActivityNotFoundException.
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    showSnackBar("Whatsapp app not installed in your phone")
                    e.printStackTrace()
                }


            }
            else{
                showSnackBar("Whatsapp number not available")
            }

        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The login button goes through here too, so both paths open Login and finish this screen.
        startActivity(Intent(this,Login::class.java))
        finish()
    }

    /**
     * Checks run in order: name, mobile present, mobile exactly 10 characters, password. Only the
     * first failure sets its field error and stops the rest. For example, mobile " 98765 " trims
     * to length 5 and gets the 10-digit message. The mPin field takes no part in these checks.
     */
    private fun fieldValidationCheck() {
        if (name?.text.toString().trim().isNotEmpty()){
            if (mobile?.text.toString().trim().isNotEmpty()){
                if (mobile?.text.toString().trim().length == 10){
                    if (password?.text.toString().trim().isNotEmpty()){
                       callRegisterApi()
                    }
                    else{
                        password?.error="Please enter password"
                    }
                }
        else{
                    mobile?.error="Please enter 10 digit mobile number"
                }
            }
        else{
                mobile?.error="Please enter mobile number"
            }
        }
       else{
            name?.error="Please enter name"
        }
    }

    /**
     * Admin WhatsApp number filled from the GetContact reply; empty means not known yet.
     */
    private var adminWp: String =""

    private fun callRegisterApi()
    {
        // Values are trimmed; email and the three payment fields are sent as empty strings.
        val map = HashMap<String, String>()
        map["user_name"] = name?.text.toString().trim()
        map["user_phone"] = mobile?.text.toString().trim()
        map["user_password"] = password?.text.toString().trim()
        map["user_mpin"] = mPin?.text.toString().trim()
        map["user_email"] = ""
        map["ppay"] = ""
        map["gpay"] = ""
        map["paytm"] = ""
        // The spinner is stopped at the top of both onSuccess and onFailure, so either outcome
        // hides it.
        MyApplication.spinnerStart(this)
        ApiCall.getInstance()?.register(map,this)
    }

    override fun onSuccess(type: String, data: Any?) {
        MyApplication.spinnerStop()
        if (type == "Register"){
            val mResponse = data as Response<SignupResponse>
            if (mResponse.isSuccessful){
                val body = mResponse.body()
                // The server message is shown whatever the success value is.
                showToast(body!!.msg)
                // Only success "1" logs the user in. The saved values are the raw field text, not
                // the trimmed values sent in callRegisterApi.
                if (body.success == "1"){
                    MyApplication.setStatus("isLogin", true)
                    MyApplication.setSharedPrefString("phone_number", binding.mobile.text.toString())
                    MyApplication.setSharedPrefString("name", binding.name.text.toString())
                    // Stored under the same "PIN" key that PinVerification reads to decide between
                    // setting and checking a PIN.
                    MyApplication.setSharedPrefString("PIN", binding.mPin.text.toString())
                    MyApplication.setSharedPrefBoolean("ActiveStatus", true)
                    startActivity(Intent(this,Dashboard::class.java))
                    // finishAffinity closes this activity and those below it in the task, so Back
                    // from Dashboard cannot reach sign-up or login.
                    finishAffinity()

                }
            }
        }
        else if (type == "GetContact"){
            val mResponse = data as Response<GetContactResponse>
            if (mResponse.isSuccessful){
                val body = mResponse.body()
                if (body!!.success == "1"){
                    adminWp=body.data.admin_wp

                }
            }
        }
    }

    override fun onFailure(data: Any?) {
        MyApplication.spinnerStop()
        // Either request failing shows this same toast; for a GetContact failure, adminWp keeps
        // its earlier value.
        showToast("Something went wrong please try again later!")
    }
}
