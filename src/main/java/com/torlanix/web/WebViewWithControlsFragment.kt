/*
 * Hosts a WebView that loads either a url or a raw HTML string from the fragment arguments, adding
 * its own query parameters, cookies, analytics and title handling around it. Arguments are read in
 * onCreate, the WebView is built and configured in onCreateView, and the first load happens in
 * onResume, gated by isFirstLoad so a restored fragment relies on the saved WebView state instead.
 * ControlWebViewClient sends each navigation to a url handler chosen by UrlStrategyResolver.
 * ControlWebChromeClient sets the action bar title and swaps the WebView for full-screen custom
 * views in mFrameLayout.
 */
package com.torlanix.web

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.torlanix.base.agatha.AgathaLogType
import com.torlanix.base.views.appcompat.RetrofitActionBarFragment
import app.cache.gh.CookieUtils
import app.web.KeyboardLayoutListener
import app.web.VisibilityRunnable
import app.web.WebBridge
import app.web.UrlUtils
import app.itemlist.Reloadable
import app.web.action.AppEntryUrlHandler
import app.web.action.UrlStrategyResolver
import app.web.action.WebViewLoadUrlStrictHandler
import app.util2.ErrorReporter
import app.util2.Flagged
import app.util2.UrlSchemeChecker
import com.torlanix.R
import app.config2.AppConfig
import analytics.AnalyticsTracker
import app.api.url.ApiUrls
import app.common.AdultCensorPrefs
import logging.AgathaLogger
import snackbar.SnackbarHelper
import listener.WebViewTouchListener
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale

/**
 * If a url is provided: load the url into a webview.
 * If a html content is provided instead: update webview with the content.
 */
open class WebViewWithControlsFragment : RetrofitActionBarFragment(), Flagged, Reloadable {
    /**
     * Back handling for Flagged: when the attached WebView has history it steps back one page and
     * reports true, so the caller treats the back press as consumed; otherwise it returns false.
     */
    override fun isEnabled(): Boolean {
        val webView = getActiveWebView()

        if (webView != null && webView.canGoBack()) {
            this.webView?.goBack()
            return true
        }
        return false
    }

    @JvmField
    var url: String? = null
    /**
     * Used by loadContent only when url is null or empty; it is then loaded as UTF-8 text/html
     * with no base URL.
     */
    var htmlContent: String? = null

    @JvmField
    var shareUrl: String? = null

    @JvmField
    var customTitle: String? = null

    /*
     * This is a state flag telling if the WebView was attached at last moment;
     * i.e. since we can't be sure if it got destroyed or not by fragment manager
     * while this fragment was in the backstack,
     * we are using it as indirect way to test if there is an attached WebView or not.
     */
    private var isWebViewAttached = false
    /**
     * The full-screen view handed over by onShowCustomView and its callback; customView stays
     * non-null while one is shown, and onShowCustomView relies on that to refuse a second one.
     */
    private var customView: View? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    /**
     * True until the first uncensored onResume triggers loadContent; it is saved to the bundle, so
     * a recreated fragment does not load again over the state restored by onViewStateRestored.
     */
    private var isFirstLoad = true
    private var isModifyTitle = true

    @JvmField
    var shareEnabled = true

    /**
     * Set in onCreateView and only destroyed in onDestroy, so it can still be non-null after
     * onDestroyView; callers that need a live view should use getActiveWebView.
     */
    var webView: WebView? = null

    lateinit var mProgressBar: ProgressBar
    private lateinit var mBlurImageView: ImageView
    private lateinit var mFrameLayout: FrameLayout
    var offset = 0f
    /**
     * Created by setupWebView, added to the root view's ViewTreeObserver in each onResume and
     * removed in each onPause; if setupWebView runs after onResume, the listener is only attached
     * on the next resume.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    fun showProgress() {
        activity?.runOnUiThread(VisibilityRunnable(this, 0))
    }

    fun hideProgress() {
        activity?.runOnUiThread(VisibilityRunnable(this, 1))
    }

    override fun reload() {
        this.webView?.reload()
    }

    open fun createWebViewClient(): WebViewClient {
        return ControlWebViewClient()
    }
    /**
     * Returns null between onDestroyView and the next onCreateView, even though the webView field
     * may still hold the old instance.
     */
    fun getActiveWebView(): WebView? = if (isWebViewAttached) webView else null

    fun hasUrl(): Boolean {
        return url.isNullOrEmpty().not()
    }

    /**
     * Chooses how to load. With a url that UrlSchemeChecker accepts as http, it appends a shopId
     * query parameter from AppConfig unless one is already present (the key is matched ignoring
     * case), stores the result back into url and loads it. A url that fails that check but has the
     * prefix tested below is opened with an ACTION_VIEW intent and the activity is finished. Any
     * other url is loaded as is. With no url, htmlContent is loaded instead.
     */
    fun loadContent() {
        if (hasUrl()) {
            url?.let {
                if (UrlSchemeChecker.isHttpUrl(it)) {
                    // The bare scheme string checked here is skipped, so no load happens for it.
                    if ("http:/" == url) return@let

                    val uri = Uri.parse(url)

                    // check if has shopId
                    var hasShopId = false
                    val uriKeySet = uri.queryParameterNames
                    for (key in uriKeySet) {
                        if (key.equals("shopId", ignoreCase = true)) {
                            hasShopId = true
                            break
                        }
                    }
                    var renewUrl: String = it
                    if (!hasShopId) {
                        // add shopId in url
                        val newUri = uri.buildUpon().appendQueryParameter(
                            "shopId",
                            AppConfig.maxRetryCount.toString()
                        ).build()
                        try {
                            // Passing the string through java.net.URL keeps renewUrl at the
                            // original url if the rebuilt one is malformed, because the exception
                            // is only printed.
                            renewUrl = URL(newUri.toString()).toString()
                        } catch (e: MalformedURLException) {
                            e.printStackTrace()
                        }
                    }
                    url = renewUrl
                    loadUrl(renewUrl)
                } else if (url!!.startsWith("http://line")) {
                    activity?.let { activity ->
                        val uri = Uri.parse(url)
                        activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                        activity.finish()
                    }
                } else {
                    if ("http:/" == url) return@let
                    url?.let { url ->
                        loadUrl(url)
                    }
                }
            }
        } else {
            htmlContent?.let { htmlContent ->
                webView?.loadDataWithBaseURL(
                    null,
                    htmlContent,
                    "text/html",
                    "UTF-8",
                    null
                )
            }
        }
    }

    /**
     * Internal hosts get a layout=app parameter added by UrlUtils, and every final url is written
     * to the Agatha log before the WebView loads it.
     */
    private fun loadUrl(url: String) {
        var finalUrl = url
        if (UrlUtils.isInternalHost(url)) {
            finalUrl = UrlUtils.addParameterAfterRedirect(finalUrl, "layout", "app")
        }
        AgathaLogger
            .getLogger(requireContext())
            .log(finalUrl, AgathaLogType.Webview.value)
        webView?.loadUrl(finalUrl)
    }

    /**
     * Makes the attached WebView focusable and gives it a touch listener, then builds the keyboard
     * layout listener with the given offset; the listener is registered in onResume.
     */
    fun setupWebView(offset: Float) {
        val webView = getActiveWebView()
        if (webView != null) {
            webView.isFocusable = true
            webView.setOnTouchListener(WebViewTouchListener(this))
        }
        layoutListener = KeyboardLayoutListener(this, offset)
    }

    /**
     * Restores isFirstLoad after onCreate has run, so the flag is already correct by the time
     * onResume decides whether to call loadContent.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        savedInstanceState?.let {
            isFirstLoad = it.getBoolean(BUNDLE_IS_FIRST_LOAD)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Sets the isDisplayHeader=false cookie for both the API base url and the host url before
        // any page is loaded, so the pages that read it already have it on the first request.
        CookieUtils.setCookie(ApiUrls.getBaseUrl(), "isDisplayHeader", "false", AppConfig.appServer, "/")
        CookieUtils.setCookie(ApiUrls.getHostUrl(), "isDisplayHeader", "false", AppConfig.webServer, "/")

        val args = arguments

        if (args != null) {
            if (args.containsKey(KEY_EXTRA_HTML)) {
                htmlContent = args.getString(KEY_EXTRA_HTML)
            }
            if (args.containsKey(KEY_EXTRA_URL)) {
                url = args.getString(KEY_EXTRA_URL)
                val urlTemp = url
                // Registers the url with ErrorReporter only when both the url and the host
                // activity's package name are available.
                if (urlTemp != null && activity?.packageName != null) {
                    ErrorReporter.getInstance().register(
                        urlTemp,
                        requireActivity().packageName
                    )
                }
            }
            if (args.containsKey(KEY_EXTRA_LOAD_HOME_BTN)) {
                args.getBoolean(KEY_EXTRA_LOAD_HOME_BTN)
            }
            if (args.containsKey(KEY_EXTRA_IS_MODIFY_TITLE)) {
                isModifyTitle = args.getBoolean(KEY_EXTRA_IS_MODIFY_TITLE)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "HandlerLeak")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.webview_with_control, container, false)
        mFrameLayout = v.findViewById(R.id.framelayout)
        mProgressBar = v.findViewById(R.id.progressbar)
        mBlurImageView = v.findViewById(R.id.webview_blur_iv)
        webView = v.findViewById(R.id.webview_wv)
        // Marks the WebView as live for getActiveWebView; onDestroyView clears the flag again.
        isWebViewAttached = true

        webView?.let { webView ->
            webView.requestFocus(View.FOCUS_DOWN)
            // Pages reach WebBridge through the global JavaScript object named Android, which only
            // works because JavaScript is enabled below.
            webView.addJavascriptInterface(WebBridge(webView), "Android")
            // Goes through createWebViewClient so that subclasses can supply their own client
            // instead of ControlWebViewClient.
            webView.webViewClient = createWebViewClient()
            webView.webChromeClient = ControlWebChromeClient()

            val settings = webView.settings
            settings.run {
                setSupportZoom(false)
                builtInZoomControls = false
                javaScriptEnabled = true
                domStorageEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                javaScriptCanOpenWindowsAutomatically = true
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
        }

        SnackbarHelper.attach(webView)
        return v
    }

    /**
     * The WebView is torn down here rather than in onDestroyView, so it outlives view recreation
     * while the fragment sits in the back stack.
     */
    override fun onDestroy() {
        webView?.run {
            settings.builtInZoomControls = true
            removeAllViews()
            destroy()
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        isWebViewAttached = false
        super.onDestroyView()
    }

    @TargetApi(11)
    override fun onPause() {
        super.onPause()

        webView?.onPause()

        layoutListener?.let {
            view?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
    }

    /**
     * When AdultCensorPrefs asks for censoring, the blur image replaces the WebView and nothing is
     * loaded. Otherwise the WebView is shown and the first visible resume triggers loadContent.
     */
    override fun onResume() {
        webView?.onResume()

        super.onResume()

        val adultCensorPrefs = AdultCensorPrefs.instance

        if (adultCensorPrefs.shouldCensor()) {
            mBlurImageView.visibility = View.VISIBLE
            webView?.visibility = View.GONE
        } else {
            mBlurImageView.visibility = View.GONE
            webView?.visibility = View.VISIBLE

            if (isFirstLoad) {
                isFirstLoad = false
                loadContent()
            }
        }

        layoutListener?.let {
            view?.viewTreeObserver?.addOnGlobalLayoutListener(it)
        }
    }

    /**
     * Saves the WebView's back/forward state into the same bundle that onViewStateRestored later
     * hands to restoreState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        webView?.saveState(outState)

        outState.putBoolean(BUNDLE_IS_FIRST_LOAD, isFirstLoad)
    }

    /**
     * Closes any full-screen custom view when the fragment stops, so the page is told its view was
     * hidden.
     */
    override fun onStop() {
        super.onStop()

        if (customView != null) {
            customViewCallback?.onCustomViewHidden()
            customView = null
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            webView?.restoreState(it)
        }
    }

    /**
     * Sends page events to analytics, to ForgetPwdDetector and to the url handlers. Subclasses get
     * it through createWebViewClient.
     */
    open inner class ControlWebViewClient : WebViewClient() {
        private var detector: ForgetPwdDetector

        /**
         * Logs a screen view and a view event when a page whose path matches one of the order,
         * cancel, return or change request pages starts loading. The shop introduce path counts
         * only when its t query parameter is "2". Other urls are not logged.
         */
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            if (UrlSchemeChecker.isHttpUrl(url)) {
                if (UrlSchemeChecker.matchesPath(url, "/V2/TradesOrder/TradesOrderList")) {
                    AnalyticsTracker.getInstance().logScreenView(getString(R.string.ga_tradesorderlist))
                    AnalyticsTracker.getInstance().logView(getString(R.string.fa_trades_order_list), null, null, false)
                } else if (UrlSchemeChecker.matchesPath(url, "/V2/TradesOrder/TradesOrderDetail")) {
                    AnalyticsTracker.getInstance().logScreenView(getString(R.string.ga_tradesorderdetail))
                    AnalyticsTracker.getInstance()
                        .logView(getString(R.string.fa_trades_order_detail), null, null, false)
                } else if (UrlSchemeChecker.matchesPath(url, "/V2/CancelGoodsRequest/list")) {
                    AnalyticsTracker.getInstance().logScreenView(getString(R.string.ga_cancelgoodsrequest))
                    AnalyticsTracker.getInstance()
                        .logView(getString(R.string.fa_cancel_goods_request), null, null, false)
                } else if (UrlSchemeChecker.matchesPath(url, "/V2/ReturnGoodsRequest/list")) {
                    AnalyticsTracker.getInstance().logScreenView(getString(R.string.ga_returngoodsrequest))
                    AnalyticsTracker.getInstance()
                        .logView(getString(R.string.fa_return_goods_request), null, null, false)
                } else if (UrlSchemeChecker.matchesPath(url, "/V2/ChangeGoodsRequest/list")) {
                    AnalyticsTracker.getInstance().logScreenView(getString(R.string.ga_changegoodsrequest))
                    AnalyticsTracker.getInstance()
                        .logView(getString(R.string.fa_change_goods_request), null, null, false)
                } else if (UrlSchemeChecker.matchesPath(url, "/Shop/Introduce")
                    && "2" == Uri.parse(url).getQueryParameter("t")
                ) {
                    AnalyticsTracker.getInstance().logScreenView(getString(R.string.ga_returngoodsinfo))
                    AnalyticsTracker.getInstance()
                        .logView(getString(R.string.fa_return_change_goods_detail), null, null, false)
                }
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Only completed page loads are passed to the detector, so its flag reflects pages
            // that actually finished.
            detector.detectUrl(url)
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            if (AppConfig.overWriteHostVerify.value) {
                handler.proceed()
                return
            }
            val url = view.url
            val isEinvoice = url != null && UrlSchemeChecker.matchesPath(url, "/Einvoice/SendReqToEInvoicePlatform")

            // Ignore EInvoice SSL Error
            if (isEinvoice) {
                handler.proceed()
                return
            }

            handler.cancel()
        }

        /**
         * Logs every url, then picks a handler. Login urls always go to AppEntryUrlHandler; any
         * other url goes to whatever UrlStrategyResolver resolves from the share url, the
         * detector, a PathSuffixParser built from the line share string, and shareEnabled. An
         * internal host with no resolved handler falls back to WebViewLoadUrlStrictHandler, with
         * layout=app added. Returning true means the handler took over; false, also returned if
         * the handler throws, lets the WebView load the url itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            AgathaLogger
                .getLogger(requireContext())
                .log(url, AgathaLogType.Webview.value)

            val urlStrategyResolver = UrlStrategyResolver().also {
                it.redirectUrl = shareUrl
                it.urlOptions = detector
                it.flowOptions = PathSuffixParser(
                    url,
                    activity?.getString(R.string.line_share_content),
                )
                it.sdkEnabled = shareEnabled
            }

            val isInternalH5Page = UrlUtils.isInternalHost(url)
            val shouldLogin = UrlUtils.isLoginUrl(url)

            val urlHandler = if (shouldLogin) AppEntryUrlHandler() else urlStrategyResolver.resolve(url)

            if (urlHandler != null || isInternalH5Page) {
                var finalUrl = url
                if (isInternalH5Page) {
                    finalUrl = UrlUtils.addParameterAfterRedirect(finalUrl, "layout", "app")
                }
                val finalHandler = urlHandler ?: WebViewLoadUrlStrictHandler()
                try {
                    finalHandler.handle(
                        activity,
                        this@WebViewWithControlsFragment,
                        view,
                        finalUrl
                    )
                    return true
                } catch (e: Exception) {
                    return false
                }
            }
            return false
        }

        init {
            detector = ForgetPwdDetector()
        }
    }

    /**
     * Reports whether the url contains pathWithSuffix and, if so, what is left after removing it.
     * For example, url "a/share?x=1" with "a/share" gives isMatch true and pathSuffix "?x=1".
     * Every occurrence is removed, and a null argument leaves isMatch false and pathSuffix empty.
     */
    class PathSuffixParser(url: String?, pathWithSuffix: String?) {
        var isMatch = false
        var pathSuffix: String = ""

        init {
            if (url != null && pathWithSuffix != null) {
                if (url.indexOf(pathWithSuffix) >= 0) {
                    isMatch = true
                    pathSuffix = url.replace(pathWithSuffix, "")
                }
            }
        }
    }

    /**
     * Remembers whether any finished page url contained the fixed password-reset prefix. Once set,
     * the flag stays true for the life of the client.
     */
    class ForgetPwdDetector {
        var isForgetPwdVisited = false
            private set

        fun detectUrl(url: String) {
            if (url.indexOf("https://www.shop.example/login/ForgetPwd?") >= 0) {
                isForgetPwdVisited = true
            }
        }
    }

    inner class ControlWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
        }

        /**
         * When isModifyTitle is false it leaves the title alone. Otherwise urls of the three
         * store-map services each get a fixed shopping-cart title, tested in this order. The first
         * test lowercases the whole url, the second lowercases only the scheme-specific part, and
         * the third is case-sensitive. Any other page shows customTitle if set, else the page
         * title, and only while the fragment is added.
         */
        override fun onReceivedTitle(view: WebView, title: String) {
            val url = view.url

            if (!isModifyTitle) {
                return
            }

            val isFamilyMartShopBackByUrl = if (url != null) {
                val lowerUrl = url.lowercase(Locale.getDefault())
                lowerUrl.contains("mfme.map.com") ||
                    lowerUrl.contains("fmetest2.map.com.tw") ||
                    lowerUrl.contains("ecmfme.map.com.tw")
            } else false

            // FAMILY MART
            if (isFamilyMartShopBackByUrl) {
                setActionBarTitle(getString(R.string.shopping_cart_select_family))
                return
            }

            var sevenShopBackByUrl = false
            if (url != null) {
                val uri = Uri.parse(url)
                val s = uri.schemeSpecificPart
                sevenShopBackByUrl = s.lowercase(Locale.getDefault()).contains("emap.shopping7.com.tw/emap") ||
                    s.lowercase(Locale.getDefault()).contains("emap.pcsc.com.tw/mobilemap")
            }

            // 7-11
            if (sevenShopBackByUrl) {
                setActionBarTitle(getString(R.string.shopping_cart_select_seven))
                return
            }

            val hiLifeShopBackByUrl = if (url != null) {
                url.contains("ecmap.hilife.com.tw/ecmap") ||
                    url.contains("ecmapdev.hilife.com.tw/ecmap")
            } else false

            // HiLife Shop
            if (hiLifeShopBackByUrl) {
                setActionBarTitle(getString(R.string.shopping_cart_select_hilife))
                return
            }
            val newTitle = customTitle ?: title ?: ""
            if (isAdded) {
                setActionBarTitle(newTitle)
            }
        }

        @Suppress("DEPRECATION")
        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            // if a view already exists then immediately terminate the new one
            if (customView != null) {
                callback.onCustomViewHidden()
                return
            }
            mFrameLayout.addView(view)
            customView = view
            customViewCallback = callback
            webView?.let {
                it.visibility = View.GONE
            }
            mFrameLayout.visibility = View.VISIBLE
            mFrameLayout.bringToFront()
        }

        /**
         * Undoes onShowCustomView: the custom view is removed from mFrameLayout, the frame is
         * hidden and the WebView is shown again before the stored callback is told the view is
         * gone.
         */
        override fun onHideCustomView() {
            super.onHideCustomView()

            customView?.let {
                it.visibility = View.GONE
                mFrameLayout.removeView(it)
                customView = null
            }
            mFrameLayout.visibility = View.GONE
            webView?.visibility = View.VISIBLE

            customViewCallback?.onCustomViewHidden()
        }
    }

    companion object {
        /**
         * Bundle key under which onSaveInstanceState stores isFirstLoad; the KEY_EXTRA constants
         * that follow are the argument keys onCreate reads.
         */
        private const val BUNDLE_IS_FIRST_LOAD = "com.torlanix.saveinstance.isfirstload"
        const val KEY_EXTRA_HTML = "com.torlanix.extra.html"
        const val KEY_EXTRA_URL = "com.torlanix.extra.url"
        const val KEY_EXTRA_LOAD_HOME_BTN = "com.torlanix.extra.loadHomeBtn"
        const val KEY_EXTRA_IS_MODIFY_TITLE = "com.torlanix.extra.ismodifytitle"
        const val DEFAULT_FLAG = 0
    }
}
