package com.torlanix.base.views.appcompat

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import actionbar.ActionBarLevel
import com.torlanix.activity.NyBaseActionBarActivity
import screentracking.ScreenTracker

/**
 * A fragment shown under its activity's action bar: sets the bar's title and elevation and sends
 * its screen name to analytics.
 */
open class ActionBarFragment : Fragment() {

    @JvmField
    val screenTracker: ScreenTracker = ScreenTracker.getInstance()

    /**
     * Tells this fragment's screen views apart from other fragments' in the tracker.
     */
    @JvmField
    val screenTrackingTag: String = javaClass.name + "@" + System.identityHashCode(this)

    /**
     * The elevation of the action bar while this fragment shows, applied on every resume.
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

    /**
     * Sends the screen name, once while this fragment stays shown.
     */
    fun sendGaScreenName(screenName: String) {
        if (isAdded) {
            screenTracker.sendScreenName(screenName, screenTrackingTag)
        }
    }
}
