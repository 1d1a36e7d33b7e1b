/*
 * Shows the admin's phone number, email and WhatsApp number taken from the GetWalletResponse.Data
 * passed as the "AdminData" extra. Tapping a field turns it into an outgoing intent: the dialer, a
 * mail composer, or a WhatsApp web link. Nothing here makes a network request.
 */
package com.wellero.ui.more

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.wellero.R
import com.wellero.custom.CustomActivity
import com.wellero.databinding.ActivityContactUsBinding
import com.wellero.response.GetWalletResponse

class ContactUs : CustomActivity() {

    lateinit var binding: ActivityContactUsBinding
    private var back: View? = null
    private var adminData: GetWalletResponse.Data? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us)
        back = binding.appBar.findViewById(R.id.back)
        binding.appBar.findViewById<TextView>(R.id.title).text = "Contact Us"
        // The cast to a nullable type lets a missing extra leave adminData null. The texts then
        // show empty, and the string templates below build URIs containing "null", for example
        // "tel:null".
        adminData = intent.getSerializableExtra("AdminData") as GetWalletResponse.Data?
        binding.call.text = adminData?.admin_mobile
        binding.email.text = adminData?.admin_email
        binding.whatsapp.text = adminData?.admin_wp
        // All four views are registered in one loop. The back!! throws if the app bar has no view
        // with the back id.
        for (view in listOf(back!!, binding.call, binding.email, binding.whatsapp)) setTouchNClick(view.id)
    }

    /**
     * startActivity throws ActivityNotFoundException if no installed app handles the action and
     * URI.
     */
    private fun open(action: String, uri: String) = startActivity(Intent(action, Uri.parse(uri)))

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            back -> finish()
            binding.call -> open(Intent.ACTION_DIAL, "tel:${adminData?.admin_mobile}")
            binding.email -> open(Intent.ACTION_SENDTO, "mailto:${adminData?.admin_email}")
            binding.whatsapp -> open(Intent.ACTION_VIEW, "https://api.whatsapp.com/send?phone=${adminData?.admin_wp}")
        }
    }
}
