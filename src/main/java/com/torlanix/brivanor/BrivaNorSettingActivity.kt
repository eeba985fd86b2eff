/*
 * Hosts the Brivanor settings screen: on a fresh start it launches a BrivanorSettingFragment into
 * the content frame, and afterwards it hands activity events to whichever fragment occupies that
 * frame. On finish, an ActionListener fragment gets onAction first. Activity results are forwarded
 * to the fragment. Back presses are swallowed while a Flagged fragment reports itself enabled.
 */
package com.torlanix.brivanor

import com.torlanix.R
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import app.common.ActionListener
import app.resources8.BottomNavVisibility
import app.util2.Flagged

import com.torlanix.activity.NyBaseDrawerActivity

import launcher.FragmentLauncher

class BrivaNorSettingActivity : NyBaseDrawerActivity() {

    override fun finish() {
        val fragment = supportFragmentManager.findFragmentById(R.id.content_frame)
        // The fragment's onAction runs before super.finish, so it acts before the activity is
        // marked finishing.
        if (fragment is ActionListener) {
            fragment.onAction()
        }
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded after super, so the fragment in the content frame sees every result that
        // reaches this activity.
        val fragment = supportFragmentManager.findFragmentById(R.id.content_frame)
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.content_frame)
        // A Flagged fragment that reports enabled consumes the back press, and the activity stays
        // open.
        if (fragment is Flagged) {
            if ((fragment as Flagged).isEnabled()) {
                return
            }
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.content_holder)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Runs only when there is no saved state, because after recreation the fragment manager
        // restores the existing fragment and a second launch would add another copy.
        if (savedInstanceState == null) {
            val fragment = BrivanorSettingFragment()
            val launcher = FragmentLauncher()
            launcher.fragment = fragment
            launcher.containerId = R.id.content_frame
            launcher.launch(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Bottom navigation visibility is refreshed with false on every resume, including a return
        // from another screen.
        BottomNavVisibility.updateVisibility(this, false)
    }

    companion object {
        const val initialValue: Int = 0
    }
}
