package com.torlanix.pelsato

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import actionbar.ActionBarLevel
import com.google.android.gms.maps.SupportMapFragment
import com.torlanix.activity.NyBaseActionBarActivity

/**
 * A Google map shown under its activity's action bar: sets the bar's title and elevation, like
 * ActionBarFragment does for the other screens.
 */
open class ActionBarMapFragment : SupportMapFragment() {

    /**
     * The elevation of the action bar while this map shows, applied on every resume.
     */
    open fun getActionBarLevel(): ActionBarLevel = ActionBarLevel.LevelOne

    override fun onResume() {
        super.onResume()
        ActionBarLevel.elevate((activity as? NyBaseActionBarActivity)?.actionBarToolbar, getActionBarLevel())
    }

    fun setActionBarTitle(title: CharSequence?) {
        (activity as? AppCompatActivity)?.supportActionBar?.title = title
    }

    fun setActionBarTitle(@StringRes titleRes: Int) {
        setActionBarTitle(getString(titleRes))
    }
}
