package com.torlanix

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.common.ActivityStackHelper
import app.common.FavoritePrefs
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric starts NyApp anew for each test but keeps the classes' static state, which a real process start
 * would not. Before each test, the activity stack that ActivityTracker keeps is emptied, so activities of earlier
 * tests (never destroyed) don't count toward its limit of 7 open activities and close the test's own; and the
 * preference singletons are dropped, so they don't carry an earlier test's stored values (session, saved store, cart preview).
 * The stand-in shop server that an earlier test started is stopped: a test that needs it starts it.
 */
class FreshProcessPlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        (ActivityStackHelper.activities as ArrayList<Activity>).clear()
        // Calls of the earlier test still in flight end on their own threads and post their answers to the main
        // looper; a moment's wait lets them post before Robolectric empties that looper, so that none runs in this
        // test's setup, before its application exists.
        if (TestShopServer.stop()) Thread.sleep(300)
        // A value posted in an earlier test whose looper never ran it would keep every later post waiting.
        FavoritePrefs.count = MutableLiveData()
        for (name in listOf("app.aldalor.SharedPreferenceStore", "app.aldalor.RetailStorePrefs", "app.aldalor.CalleNixPrefs",
                "app.aldalor.NonGooglePlayPrefs", "app.config2.ShopContractPrefs", "app.config3.ShopStaticPrefs")) {
            Class.forName(name).getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        Class.forName("app.aldalor.CartPreferences").getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }
}
