package com.torlanix

import android.app.Activity
import app.common.ActivityStackHelper
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric starts NyApp anew for each test but keeps the classes' static state, which a real process start
 * would not. The activity stack that ActivityTracker keeps is emptied before each test, so activities of earlier
 * tests (never destroyed) don't count toward its limit of 7 open activities and close the test's own.
 */
class FreshProcessPlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        (ActivityStackHelper.activities as ArrayList<Activity>).clear()
    }
}
