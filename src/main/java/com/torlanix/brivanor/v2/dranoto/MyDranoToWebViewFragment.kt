/*
 * Builds an HTTPS address on the app server's RedirectToEVoucher path, using the shop code and the
 * type resolved from the targetName argument, and loads it in the parent's web view. isEnabled
 * reports false while the active page's URL resolves to the List type. The web view client checks
 * each navigation, and a list URL requested from a non-list screen opens a new page with List args
 * and finishes the current activity.
 */
package com.torlanix.brivanor.v2.dranoto

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.NavArgsLazy
import com.torlanix.base.router.args.MyDranoToArgs
import com.torlanix.web.WebViewWithControlsFragment
import app.config2.AppConfig
import dranoto.DranoToType
import dranoto.DranoToType.Companion.isList
import router2.openWebPage

class MyDranoToWebViewFragment : WebViewWithControlsFragment() {

    /**
     * Arguments are read lazily, so args must not be touched before the fragment has its
     * arguments; a missing bundle throws IllegalStateException.
     */
    private val args: MyDranoToArgs by NavArgsLazy(MyDranoToArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    /**
     * fromPath returns a nullable type, so a null URL or an unrecognised path reaches the else
     * branch and uses the parent's answer.
     */
    override fun isEnabled(): Boolean {
        val url = getActiveWebView()?.url
        return when (DranoToType.fromPath(url)) {
            DranoToType.List -> false
            else -> super.isEnabled()
        }
    }

    /**
     * Installing RedirectWebViewClient sends every navigation in this fragment through the list
     * check below.
     */
    override fun createWebViewClient(): WebViewClient {
        return RedirectWebViewClient()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The type name from the arguments picks the type query parameter, so the starting page
        // follows the screen's own type.
        val dranotoType = DranoToType.fromTypeName(args.targetName)
        val uri = Uri.Builder().scheme("https")
            .authority(AppConfig.appServer)
            .appendEncodedPath("v2/tradesOrder/RedirectToEVoucher")
            .appendQueryParameter("shopId", AppConfig.shopCode.toString())
            .appendQueryParameter("type", dranotoType.type).build()
        url = uri.toString()
    }

    inner class RedirectWebViewClient : ControlWebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // A null request gives a null URL string, and that leads to the parent's handling.
            val urlStr = request?.url?.toString()
            val type = DranoToType.fromPath(urlStr)
            type?.let {
                // Only when leaving a non-list screen for a list page: the list opens as a fresh
                // MyDranoTo page with List args and this screen closes. A list screen keeps
                // loading list URLs in place.
                if (it.isList() && !DranoToType.fromTypeName(args.targetName).isList()) {
                    // The new page is started with the web view's context, or with the fragment's
                    // context when there is no view; requireContext throws if the fragment is
                    // detached.
                    openWebPage(
                        "com.torlanix.base.router.args.MyDranoTo",
                        MyDranoToArgs(DranoToType.List.name).toBundle()
                    ).navigate(view?.context ?: requireContext(), null)
                    (context as? Activity)?.finish()
                    // Returning true stops this web view from loading the list URL itself, because
                    // the new page now shows it.
                    return true
                }
            }
            return super.shouldOverrideUrlLoading(view, request)
        }
    }
}
