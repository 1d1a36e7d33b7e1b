/*
 * Shows instruction text that the caller passes in the "data" extra, with back as the only action.
 * There is no network call.
 */
package com.wellero.ui.more

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.wellero.R
import com.wellero.custom.CustomActivity
import com.wellero.databinding.ActivityHowToPlayBinding

class HowToPlay : CustomActivity() {

    lateinit var binding: ActivityHowToPlayBinding
    private var back: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_how_to_play)
        back = binding.appBar.findViewById(R.id.back)
        binding.appBar.findViewById<TextView>(R.id.title).text = "How To Play"
        // A missing extra yields null, which TextView shows as empty text.
        binding.text.text = intent.getStringExtra("data")
        setTouchNClick(back!!.id)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            back -> finish()
        }
    }
}
