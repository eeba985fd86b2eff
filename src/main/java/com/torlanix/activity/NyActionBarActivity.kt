package com.torlanix.activity

import android.view.MenuItem

/**
 * A screen with an action bar whose home button goes back.
 */
abstract class NyActionBarActivity : NyBaseActionBarActivity() {

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
