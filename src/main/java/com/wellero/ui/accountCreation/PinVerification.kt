/*
 * Collects a four-digit PIN in four one-character fields and either saves it or checks it against
 * the PIN stored under "PIN" in shared preferences. Which mode runs is fixed in onCreate by
 * whether that stored value is empty. Text watchers added once in onStart move focus forward when
 * a field holds one character and back when it is cleared. The fourth field triggers setPin or
 * checkPin. A saved or matching PIN opens Dashboard and finishes this screen; a wrong one clears
 * all fields.
 */
package com.wellero.ui.accountCreation

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.databinding.DataBindingUtil

import com.wellero.R
import com.wellero.custom.CustomActivity
import com.wellero.databinding.ActivityPinVerificationBinding
import com.wellero.ui.Dashboard
import com.wellero.utils.MyApplication

class PinVerification : CustomActivity(){
    lateinit var binding: ActivityPinVerificationBinding
    var no1:EditText?=null
    var no2:EditText?=null
    var no3:EditText?=null
    var no4:EditText?=null
    /**
     * Stored PIN read once in onCreate; empty means none saved yet, which shows "Set PIN" and
     * makes the fourth field call setPin instead of checkPin.
     */
    var pin :String =""
    var first :String =""
    var second :String =""
    private var watching = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pin_verification)
        no1=binding.no1
        no2=binding.no2
        no3=binding.no3
        no4=binding.no4

       pin = MyApplication.getSharedPrefString("PIN")
        if (pin.isEmpty()){
          binding.title.text="Set PIN"
        }

        no1?.requestFocus()
        // Posts the keyboard request to run 200 ms later on the first field, after its focus
        // request above.
        no1!!.postDelayed({
            val keyboard =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            keyboard.showSoftInput(no1, 0)
        }, 200)
    }

    override fun onStart() {
        super.onStart()
        // The watchers stay on the fields while the screen lives: a later start adds no more.
        if (watching) return
        watching = true

no1?.addTextChangedListener(object : TextWatcher{
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Trimming makes a lone space count as empty; the first field has no earlier field, so
        // clearing it moves focus nowhere.
        if (s.trim().length == 1){
            no2?.requestFocus()
        }
    }

    override fun afterTextChanged(s: Editable) {

    }
})
        no2?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any length other than one, such as a deleted digit or the empty text set by
                // clearData, steps focus back to the previous field.
                if (s.trim().length == 1){
                    no3?.requestFocus()
                }
                else{
                    no1?.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        no3?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.trim().length == 1){
                    no4?.requestFocus()
                }
                else{
                    no2?.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        no4?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // A digit in the fourth field completes the entry, so the whole PIN is read at
                // that moment.
                if (s.trim().length == 1){
                    if (pin.isEmpty()) {
                        setPin()
                    }
                    else{
                        checkPin()
                    }

                }
                else{
                    no3?.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    private fun setPin() {
        // Joins the four fields in order, e.g. "1","2","3","4" gives "1234", which is what
        // checkPin later compares against.
        val enteredPin = StringBuilder().append(no1?.text).append(no2?.text).append(no3?.text).append(no4?.text).toString()
        MyApplication.setSharedPrefString("PIN",enteredPin)
        moveDash()

    }

    private fun checkPin()
    {
        val enteredPin = StringBuilder().append(no1?.text).append(no2?.text).append(no3?.text).append(no4?.text).toString()
        if (pin == enteredPin){
            moveDash()
        }
        else{
            showToast("Incorrect pin")
            // A mismatch leaves the stored PIN unchanged and lets the user retry with no limit on
            // attempts.
            clearData()
        }
    }
    private fun clearData(){
        // Each setText("") fires that field's watcher, whose else branch moves focus backwards.
        no1?.setText("")
        no2?.setText("")
        no3?.setText("")
        no4?.setText("")
        // Must come after the four setText calls, because their watchers move focus and this puts
        // it back on the first field.
        no1?.requestFocus()

    }
    private fun moveDash(){
        startActivity(Intent(this, Dashboard::class.java))
        // Finishing removes the PIN screen, so Back from Dashboard does not return to it.
        finish()
    }
}
