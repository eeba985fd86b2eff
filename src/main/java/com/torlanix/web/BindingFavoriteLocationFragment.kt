/*
 * Loads a URL taken from navigation arguments in a hidden web view, and finishes the activity as
 * soon as the base client's custom URL handling fires.
 */
package com.torlanix.web

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs
import com.torlanix.base.router.args.BindingFavoriteLocationFragmentArgs

class BindingFavoriteLocationFragment : WebViewWithControlsFragment() {

    private val navArgs by navArgs<BindingFavoriteLocationFragmentArgs>()

    override fun createWebViewClient(): WebViewClient {
        return LocationWebViewClient()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unlike fragments that build their URL before super.onCreate, this one assigns it
        // afterwards.
        url = navArgs.extraUrl
        // If getActiveWebView returns null at this point, nothing is hidden.
        getActiveWebView()?.visibility = View.GONE
    }

    inner class LocationWebViewClient : ControlWebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // The base handler's result decides both whether loading is overridden and whether the
            // screen closes.
            val isCustomHandlerTriggered = super.shouldOverrideUrlLoading(view, url)
            if (isCustomHandlerTriggered) {
                this@BindingFavoriteLocationFragment.activity?.finish()
            }
            return isCustomHandlerTriggered
        }
    }
}
