package com.torlanix.activity

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import actionbar.ActionBarLevel
import app.actionbar.FloatingView
import app.common.NetworkReceiver
import app.common.ReceiverHolder
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

/**
 * Base of every screen with an action bar: shows the "no network" bar while connectivity is down,
 * holds the in-app update manager and sets the action bar's title, navigation and elevation.
 */
abstract class NyBaseActionBarActivity : AppCompatActivity() {

    /**
     * Reference the network receiver calls back through.
     */
    class NetworkListener(@JvmField val activity: NyBaseActionBarActivity) : ReceiverHolder.ListenerRef

    @JvmField
    val networkSnackbar = FloatingView()

    @JvmField
    val receiverHolder = ReceiverHolder()

    lateinit var appUpdateManager: AppUpdateManager

    /**
     * False on screens that handle a missing network themselves (the launcher); they get no
     * "no network" bar.
     */
    var isAppStarted = true

    /**
     * The toolbar last given to setSupportActionBar, or null.
     */
    var actionBarToolbar: Toolbar? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appUpdateManager = AppUpdateManagerFactory.create(this)
    }

    override fun onResume() {
        super.onResume()
        if (isAppStarted && receiverHolder.receiver == null) {
            val receiver = NetworkReceiver(receiverHolder, NetworkListener(this), this)
            receiverHolder.receiver = receiver
            @Suppress("DEPRECATION")
            registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }
        ActionBarLevel.elevate(actionBarToolbar, getActionBarLevel())
    }

    override fun onPause() {
        receiverHolder.receiver?.let { unregisterReceiver(it) }
        receiverHolder.receiver = null
        removeNetworkSnackbar()
        super.onPause()
    }

    /**
     * Called when the network is back: the "no network" bar goes away.
     */
    open fun onNetworkAvailable() {
        removeNetworkSnackbar()
    }

    private fun removeNetworkSnackbar() {
        networkSnackbar.removeFromWindow(getSystemService(Context.WINDOW_SERVICE) as WindowManager)
    }

    /**
     * The elevation of this screen's action bar, applied on every resume.
     */
    open fun getActionBarLevel(): ActionBarLevel = ActionBarLevel.LevelOne

    override fun setSupportActionBar(toolbar: Toolbar?) {
        super.setSupportActionBar(toolbar)
        actionBarToolbar = toolbar
        ActionBarLevel.elevate(toolbar, getActionBarLevel())
    }

    fun findToolbar(@IdRes id: Int): Toolbar? = findViewById(id)

    fun setToolbarTitle(title: CharSequence?) {
        supportActionBar?.title = title
    }

    fun setActionBarTitle(title: CharSequence?) {
        supportActionBar?.title = title
    }

    /**
     * Sets what the toolbar's navigation (back) button does; without a toolbar nothing is set.
     */
    fun setNavigationClickListener(listener: View.OnClickListener?) {
        actionBarToolbar?.setNavigationOnClickListener(listener)
    }
}
