package com.torlanix.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.torlanix.R

/**
 * A drawer screen that shows one fragment under its toolbar. The fragment is made by
 * createFragment once; after a configuration change the fragment manager restores it.
 */
abstract class NyBaseContentFragmentActivity : NyBaseDrawerActivity() {

    abstract fun createFragment(): Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.content_fragment_activity)
        setSupportActionBar(findToolbar(R.id.activity_main_toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(true)
        setBackIcon(View.OnClickListener { onBackPressed() })
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.content_frame, createFragment())
                .commit()
        }
    }

    /**
     * Replaces the back button's action (by default it goes back).
     */
    fun setBackClickListener(listener: View.OnClickListener) {
        setBackIcon(listener)
    }
}
