/*
 * Drives the welcome screen. onCreate builds the WelcomePageViewModel, starts the app update check
 * at most once per process and asks RootDetector for the secure state. onResume picks the layout,
 * paints the themed background and reattaches the two LiveData observers. startWelcomeFlow fetches
 * welcome data when the network is up and otherwise shows the offline layout, which
 * showOfflineView also uses for data errors that carry a code. The offline dialog is created once
 * and later only reshown, and restartApp ends the whole process.
 */
package com.torlanix

import analytics.AnalyticsTracker
import app.analytics.FbEventNames
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.resources8.ActivityHolder
import app.resources8.AppUpdateSuccessListener
import app.resources8.OfflineNetworkDialog
import app.resources8.PageEventHandler
import app.resources8.WelcomeAction
import appcore.WelcomeObserver
import app.resources8.WelcomeOfflineDismissListener
import colors.ThemeProvider
import com.torlanix.activity.NyActionBarActivity
import com.torlanix.base.retrofit.DisplayCodeException
import com.torlanix.main.WelcomeOfflineView
import app.config2.AppConfig
import app.config2.CountryCode
import app.common.AdultCensorPrefs
import app.common.ReflectionUtils
import app.lifecycle.ModuleRegistry
import navigation.DynamicLinkParser
import app.ui.panel.PanelConfig
import security.RootDetector
import theme.ThemeColorKey
import theme.ThemeManager
import toast.Toaster
import app.util2.NetworkUtils
import viewmodel.PagedViewModelFactory
import app.welcomepage.WelcomePageViewModel

class WelcomePageActivity : NyActionBarActivity() {

    /**
     * Pairs with delayedCheckRunnable: onDestroy removes any pending run of it from this handler,
     * so no delayed secure-state request reaches a destroyed activity.
     */
    val handler = Handler()
    /**
     * Used for every secure-state request: onCreate passes a handler built from the intent, while
     * onResume and the delayed runnable pass one built from the activity.
     */
    val eventBus = RootDetector(this)
    lateinit var offlineView: WelcomeOfflineView
    /**
     * Null until the first offline view; after that the same dialog is reused.
     */
    var offlineDialog: OfflineNetworkDialog? = null
    val delayedCheckRunnable: Runnable = Runnable { eventBus.requestSecureState(PageEventHandler(this)) }
    lateinit var viewModel: WelcomePageViewModel

    companion object {
        // The app update check runs only once per process.
        var shouldCheckAppUpdate = true
    }

    fun startWelcomeFlow() {
        if (AppConfig.instance.isGuestMode) {
            PanelConfig.instance?.expanded = false
        }

        // Without a network the offline layout is shown with a null error, so its default texts
        // remain.
        if (NetworkUtils.isNetworkAvailable(this)) {
            viewModel.fetchWelcomePageData(
                ActivityHolder(this),
                AdultCensorPrefs.instance!!,
                DynamicLinkParser(),
                intent
            )
        } else {
            showOfflineView(null)
        }
    }

    fun showOfflineView(e: DisplayCodeException?) {
        setContentView(R.layout.welcome_page_offline)
        offlineView = findViewById<View>(R.id.offline_view) as WelcomeOfflineView
        offlineView.setOnClickReconnectListener(WelcomeAction(this, 0))
        offlineView.setOnClickMemberBarCodeListener(WelcomeAction(this, 1))
        // With an error, the image and both texts are replaced, and the second text includes
        // e.code; with null, the layout's own content stays.
        if (e != null) {
            val offlineImage = offlineView.findViewById<ImageView>(R.id.offline_image)!!
            val notConnectText = offlineView.findViewById<TextView>(R.id.welcome_not_connect)!!
            val checkWifiText = offlineView.findViewById<TextView>(R.id.welcome_check_wifi)!!
            offlineImage.setImageResource(R.drawable.ic_fixing_view)
            notConnectText.text = offlineView.context.getString(R.string.welcome_error_page_data_error)
            checkWifiText.text = offlineView.context.getString(R.string.welcome_error_page_data_error_error_code, e.code)
        }
        // The first call only creates the dialog; later calls show that same dialog again, and
        // only when it is not already showing.
        if (offlineDialog == null) {
            offlineDialog = OfflineNetworkDialog(this, WelcomeOfflineDismissListener(this))
        } else {
            if (!offlineDialog!!.dialog.isShowing) {
                offlineDialog!!.dialog.show()
            }
        }
    }

    fun restartApp() {
        // The locale helper is reset only when ReflectionUtils reports an active session. The
        // process then exits, so all static state, shouldCheckAppUpdate included, starts fresh on
        // the next launch.
        if (ReflectionUtils.hasActiveSession()) {
            ModuleRegistry.localeProvider.localeHelper.reset()
        }
        finish()
        System.exit(0)
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, PagedViewModelFactory(this, 1))
            .get(WelcomePageViewModel::class.java)

        // The flag lives in the companion, so returning to this activity within the same process
        // skips the update check.
        if (shouldCheckAppUpdate) {
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(AppUpdateSuccessListener(this, 0))
            shouldCheckAppUpdate = false
        }

        AnalyticsTracker.getInstance().setTracker(FbEventNames)

        Toaster.getInstance().enabled = false
        eventBus.requestSecureState(PageEventHandler(intent))

        isAppStarted = false
    }

    override fun onDestroy() {
        handler.removeCallbacks(delayedCheckRunnable)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The layout is set again on every resume, so views are rebuilt each time; the px layout
        // is chosen only when the configured country code maps to CountryCode.Px.
        setContentView(
            if (CountryCode.Px == CountryCode.fromCode(AppConfig.instance.countryCode)) {
                R.layout.welcome_page_px
            } else {
                R.layout.welcome_page
            }
        )
        val rootView = findViewById<View>(R.id.welcome_root)!!
        val themeManager = ThemeManager.getInstance()
        // The default color is kept unless theming is enabled. Then the theme's mainThemeColor
        // string is used, with AppConfig's color as fallback when that string is null. The first
        // value seen for the key is cached, even a null one.
        var backgroundColor = ThemeProvider.getDefaultColor()
        val defaultColorString = AppConfig.instance.mainThemeColor
        val colorKey = ThemeColorKey.mainThemeColor.name
        if (themeManager.isThemeEnabled()) {
            val colorString = themeManager.getColorString(colorKey)
            backgroundColor = if (colorString != null) Color.parseColor(colorString) else Color.parseColor(defaultColorString)
            if (!ThemeManager.colorCache.containsKey(colorKey)) {
                ThemeManager.colorCache[colorKey] = colorString
            }
        }
        rootView.setBackgroundColor(backgroundColor)
        // Old observers are removed before new ones are added, so repeated resumes leave exactly
        // one observer on each LiveData.
        viewModel.refreshLiveData.removeObservers(this)
        viewModel.stateLiveData.removeObservers(this)
        viewModel.refreshLiveData.observe(this, WelcomeObserver(this, 0))
        viewModel.stateLiveData.observe(this, WelcomeObserver(this, 1))
        eventBus.requestSecureState(PageEventHandler(this))
    }
}
