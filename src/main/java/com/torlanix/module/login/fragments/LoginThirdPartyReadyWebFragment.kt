/*
 * Shows a third-party login page in a web view and watches each navigation for the OAuth success
 * callback. The start URL comes from the navigation arguments in onCreate. When a callback URL
 * with a non-empty access_token is loaded, the token is stored on the TreeViewDialog singleton.
 * The host activity is then finished and a sticky ThirdPartyLoginEvent is posted for the login
 * screen to handle.
 */
package com.torlanix.module.login.fragments

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.NavArgsLazy
import app.resources8.BottomNavVisibility
import com.torlanix.module.login.models.ThirdPartyLoginEvent
import com.torlanix.nineyirouter.routeargs.argsgen.LoginThirdPartyReadyWebFragmentArgs
import com.torlanix.web.WebViewContentActivity
import com.torlanix.web.WebViewWithControlsFragment
import de.greenrobot.event.EventBus
import presenters.TreeViewDialog

class LoginThirdPartyReadyWebFragment : WebViewWithControlsFragment() {

    /**
     * The arguments are read lazily. Reading value before the fragment has arguments throws
     * IllegalStateException.
     */
    private val argsLazy = NavArgsLazy(LoginThirdPartyReadyWebFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        url = argsLazy.value.extraUrl
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The bottom navigation is hidden while this page is shown.
        BottomNavVisibility.updateVisibility(activity, false)

        val activity = activity
        if (activity is WebViewContentActivity) {
            activity.showShoppingCart()
        }
    }

    override fun isEnabled(): Boolean {
        // Reports enabled whenever the active page is the callback URL. For any other page it uses
        // the base class rule.
        return if (getActiveWebView()?.url?.contains(CALLBACK_URL) == true) {
            true
        } else {
            super.isEnabled()
        }
    }

    override fun createWebViewClient(): WebViewClient {
        return OAuthWebViewClient()
    }

    inner class OAuthWebViewClient : ControlWebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String
        ): Boolean {

            // For ".../ThirdpartyOAuthSuccess?a=1&access_token=abc&b=2", the first part containing
            // access_token is "access_token=abc", so the token is "abc". A part such as
            // "access_token=a=b" splits into three pieces and gives an empty token.
            if (url.contains(CALLBACK_URL) && url.contains("access_token")) {
                // Take the value of the first "access_token=..." query part
                val accessToken = url.split("&").firstOrNull {
                    it.contains("access_token")
                }?.run {
                    val arg = this.split("=")
                    (if (arg.size == 2) {
                        arg[1]
                    } else {
                        ""
                    })
                } ?: ""

                // With an empty token nothing else happens. In every case the base client still
                // handles the URL.
                if (accessToken.isNotEmpty()) {
                    TreeViewDialog.getInstance().dialogOwner = accessToken
                    activity!!.finish()
                    // The event is posted as sticky, so a subscriber that registers later with
                    // registerSticky still receives it.
                    EventBus.getDefault()
                        .postSticky(ThirdPartyLoginEvent())
                }
            }
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    companion object {
        private const val CALLBACK_URL = "/v2/Login/ThirdpartyOAuthSuccess"
    }
}
