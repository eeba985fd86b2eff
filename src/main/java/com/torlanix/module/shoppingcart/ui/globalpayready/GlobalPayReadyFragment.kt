/*
 * Runs the checkout pay step inside a web view and connects that page to cookies, analytics and
 * native payment handoffs. onAttach gets the cart view from the holder first, because onCreate
 * reads it after it resets cookies. onCreateView then embeds the base web view under a themed step
 * bar and exposes this fragment to page script as "android". Page script passes payment data to
 * onClickPaymentButton, and isEnabled and the URL override later read that data.
 * PayReadyWebViewClient drives analytics and the step bar per page, opens app-return URLs, and
 * flags eftpay load errors so that onResume can reload.
 */
package com.torlanix.module.shoppingcart.ui.globalpayready

import android.content.Context
import android.graphics.Bitmap
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import adtracking.AdTrackingHelper

import analytics.AnalyticsTracker

import app.api.url.ApiUrls

import app.cart.ShoppingCartView

import app.common.ShoppingCartCounter

import app.shoppingcart2.AppServices
import app.shoppingcart2.ShoppingCartHolder

import com.torlanix.base.views.dialog.AlertDialogFragment
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import com.torlanix.module.shoppingcart.payment.PaymentInterceptor
import com.torlanix.module.shoppingcart.payment.PaymentType
import com.torlanix.web.WebViewWithControlsFragment

import app.config2.AppConfig
import app.config2.CountryCode

import app.login3.DialogButtonListener

import app.router2.ActivityNavigator

import callback.PayReadyCallback

import app.aldalor.PromoCodePrefs

import com.torlanix.R

import theme.ThemeManager

import app.web.action.NoOpUrlHandler

import webutil.isPratCart

import app.cache.gh.CookieUtils
import app.cache.gh.NavigationHelper
import app.cache.gh.DialogHelper
import app.cache.gh.NoOpValueCallback

import shoppingcart.payready.WebStrategyResolver

import java.util.regex.Pattern

class GlobalPayReadyFragment : WebViewWithControlsFragment() {

    /**
     * Cart snapshot taken from shoppingCartDataManager in onCreate and again in onActivityCreated;
     * analytics are skipped while it is null.
     */
    private var shoppingCart: ShoppingCartV4? = null

    /**
     * Set only when the host activity implements PayReadyCallback; otherwise it stays null and is
     * passed to the URL resolver as null.
     */
    private var callback: PayReadyCallback? = null

    /**
     * Step tab header, assigned in onCreateView; onPageStarted reads it, so pages must not start
     * loading before the view is created.
     */
    private lateinit var topView: View

    /**
     * One-shot guards for each fragment instance: finishTracked gates the whole finish-page block,
     * and the GA flags keep each logView call from firing more than once.
     */
    private var finishTracked = false
    private var gaPayTracked = false
    private var gaPayFinishTracked = false

    private lateinit var shoppingCartDataManager: ShoppingCartView

    /**
     * Filled by onClickPaymentButton for the AliPay HK EftPay type; it stays empty until the page
     * reports it and is passed as-is to PaymentInterceptor.
     */
    private var aliPayProcessData: String = ""
    /**
     * Filled by onClickPaymentButton for the WeChat HK EftPay type; while null, isEnabled on a
     * tenpay page shows the failure dialog.
     */
    private var wechatPayProcessData: String? = null

    /**
     * Set by onReceivedError on an eftpay page and consumed once by onResume.
     */
    private var reloadOnResume: Boolean = false

    /**
     * Checks the current web view URL in a fixed order, and the first match wins. A finish page
     * gets a back-to-home dialog, a tenpay host loads the stored WeChat data, and an eftpay
     * process page defers to the base class. Any other host that is not the app server gets the
     * failure dialog. A true return means the case was handled here; everything else goes to
     * super.isEnabled().
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    override fun isEnabled(): Boolean {
        val v = getActiveWebView()
        if (v != null) {
            val url = v.url

            // For example, a URL containing "/Pay/Finish" stops here, and no later check runs.
            if (url?.contains("/Pay/Finish") == true) {
                val payActivity = activity!!
                val message = payActivity.getString(R.string.PayReady_msg)
                val positiveText = payActivity.getString(R.string.PayReady_backToHome)
                val negativeText = payActivity.getString(com.torlanix.R.string.cancel)
                val alertDialogFragment = AlertDialogFragment()
                val dialogArguments = Bundle()
                // The dialog is non-cancelable, so the user must choose "back to home" or cancel;
                // cancel uses a no-op listener.
                dialogArguments.putString("title", null)
                dialogArguments.putString("message", message)
                dialogArguments.putBoolean("cancelable", false)
                dialogArguments.putString("positiveButtonText", positiveText)
                dialogArguments.putString("negativeButtonText", negativeText)
                alertDialogFragment.arguments = dialogArguments
                alertDialogFragment.positiveClickListener = DialogInterface.OnClickListener { _, _ -> ActivityNavigator.openHome(activity) }
                alertDialogFragment.negativeClickListener = DialogButtonListener.noopListener
                alertDialogFragment.show(
                        payActivity.supportFragmentManager,
                        "com.torlanix.dialogs.alertDialog"
                )
                return true
            }
            val url2 = v.url ?: ""
            // URI parsing is wrapped so that a malformed URL counts as "not this page" instead of
            // throwing.
            val isWechatH5ProcessUrl = try {
                Uri.parse(url2).host?.contains("wx.tenpay.com") == true
            } catch (e: Exception) {
                false
            }
            if (isWechatH5ProcessUrl) {
                // If the page stored WeChat data, it is loaded as a URL into the same web view; if
                // not, the user sees the failure dialog.
                wechatPayProcessData?.let { data ->
                    v.loadUrl(data)
                } ?: showErrorMessage(R.string.molpay_fail_error_message)
                return true
            }

            // This check matches loosely: either the URL string starts with appServer, or its host
            // contains appServer. isAppServer2Url instead compares hosts exactly.
            val urlContainAppServer2Host: Boolean = try {
                v.url?.let {
                    (
                        it.startsWith(AppConfig.instance.appServer) ||
                            Uri.parse(it).host?.contains(AppConfig.instance.appServer) == true
                        )
                } ?: false
            } catch (e: Exception) {
                false
            }

            val eftPayUrl = v.url ?: ""
            val isEftPayPage = try {
                // Both parts must hold: the host contains "eftpay" and the path contains
                // "wxh5process" in any letter case.
                Uri.parse(eftPayUrl).host?.contains("eftpay") == true &&
                    Uri.parse(eftPayUrl).path?.contains(
                        "wxh5process",
                        ignoreCase = true
                    ) == true
            } catch (e: Exception) {
                false
            }

            if (isEftPayPage) {
                return super.isEnabled()
            } else if (!urlContainAppServer2Host) {
                showErrorMessage(R.string.molpay_fail_error_message)
                return true
            }
        }
        return super.isEnabled()
    }

    override fun createWebViewClient(): WebViewClient {
        return PayReadyWebViewClient()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The callback is resolved after the activity exists; it feeds WebStrategyResolver in
        // shouldOverrideUrlLoading.
        if (activity is PayReadyCallback) {
            callback = activity as PayReadyCallback
        }

        shoppingCart = shoppingCartDataManager.shoppingCart
        // Logs checkout step 3, then logs the selected payment type and shipping profile from the
        // cart data when a cart is present.
        AnalyticsTracker.getInstance().logCheckoutProgress(
                3,
                getString(R.string.fa_payment_shipment)
        )

        shoppingCart?.let { shoppingCart ->
            val payTypeDef = shoppingCart.shoppingCartData
                    .selectedCheckoutPayTypeGroup.statisticsTypeDef
            AnalyticsTracker.getInstance().logPaymentMethod(payTypeDef)
            val shippingProfileTypeDef = shoppingCart.shoppingCartData
                    .selectedCheckoutShippingTypeGroup.shippingProfileTypeDef
            AnalyticsTracker.getInstance().logShippingMethod(shippingProfileTypeDef)
        }
    }

    override fun onAttach(context: Context) {
        // Assigned before super.onAttach so that onCreate, which runs later in the lifecycle, can
        // read the cart from it.
        shoppingCartDataManager = ShoppingCartHolder.getShoppingCartComponent().shoppingCartView

        super.onAttach(context)
    }

    /**
     * Called from page script through the "android" interface registered in onCreateView, which
     * runs on a thread other than the UI thread. The work is posted to the web view so that its
     * URL is read on the UI thread. Data is kept only while the page is on the app server, and
     * payment types other than the two HK EftPay types are ignored.
     */
    @JavascriptInterface
    fun onClickPaymentButton(payProcessDataStr: String, paymentType: String) {
        val webView = getActiveWebView() ?: return
        webView.post {
            if (!isAppServer2Url(webView.url)) {
                return@post
            }
            if (paymentType == PaymentType.AliPayHKEftPay.toString()) {
                aliPayProcessData = payProcessDataStr
            } else if (paymentType == PaymentType.WechatPayHKEftPay.toString()) {
                wechatPayProcessData = payProcessDataStr
            }
        }
    }

    /**
     * Matches hosts exactly or as subdomains, ignoring case. If appServer has no scheme, its host
     * parses to null and the raw string is used instead. For example, with server host "s", the
     * hosts "s" and "m.s" match, but "ms" does not.
     */
    private fun isAppServer2Url(url: String?): Boolean {
        if (url == null) {
            return false
        }
        return try {
            val server = AppConfig.instance.appServer
            val serverHost = Uri.parse(server).host ?: server
            val host = Uri.parse(url).host ?: return false
            host.equals(serverHost, ignoreCase = true) || host.endsWith(".$serverHost", ignoreCase = true)
        } catch (e: Exception) {
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Cookie reset is on by default; only an explicit false argument skips it.
        val reinitCookieWithTrackId = arguments?.getBoolean("reinit.cookie.with.adtrack.id", true) ?: true
        if (reinitCookieWithTrackId) {
            val fragmentActivity: FragmentActivity? = activity
            val adTrackUtility = AdTrackingHelper(fragmentActivity)
            // Every cookie is cleared first, and then auth cookies are written again. This order
            // means the trace cookie below is the only tracking value left.
            CookieManager.getInstance().removeAllCookies(NoOpValueCallback.INSTANCE)

            CookieUtils.setAuthCookies(fragmentActivity)

            when {
                // The "trace-fr" cookie gets the ad tracking id only when tracking is valid and an
                // id exists. Otherwise, both fallback paths record "direct" as the source and
                // write that same value.
                adTrackUtility.isAdTrackingValid() -> {
                    when {
                        adTrackUtility.hasAdTrackingId() -> {
                            CookieUtils.setCookie(
                                    ApiUrls.getBaseUrl(),
                                    "trace-fr",
                                    adTrackUtility.getAdTrackingId(),
                                    AppConfig.instance.appServer,
                                    "/"
                            )
                        }
                        else -> {
                            val directSource = "direct"
                            adTrackUtility.setFallbackSource(directSource)
                            CookieUtils.setCookie(ApiUrls.getBaseUrl(), "trace-fr", directSource, AppConfig.instance.appServer, "/")
                        }
                    }
                }
                else -> {
                    val directSource = "direct"
                    adTrackUtility.setFallbackSource(directSource)
                    CookieUtils.setCookie(ApiUrls.getBaseUrl(), "trace-fr", directSource, AppConfig.instance.appServer, "/")
                }
            }
        }

        // The cart is read here, before super.onCreate, using the manager set in onAttach.
        shoppingCart = shoppingCartDataManager.shoppingCart

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated with no parent; the web view from the base class is appended to
        // its root below.
        val v = inflater.inflate(R.layout.shoppingcart_write_info, null)
        val rootLinearLayout = v.findViewById<LinearLayout>(R.id.shoppingcart_write_info_root)

        topView = rootLinearLayout.findViewById(R.id.cl_shoppingcart_step_tab)
        val step = rootLinearLayout.findViewById<TextView>(R.id.tv_shoppingcart_step3)
        val stepbar = rootLinearLayout.findViewById<View>(R.id.view_shoppingcart_step3_progress)

        // Step 3's label and progress bar are tinted with the theme color derived from the regular
        // red; this is skipped when the fragment has no context.
        context?.let { context ->
            step.setTextColor(ThemeManager.getInstance().themeColor(ContextCompat.getColor(context, R.color.cms_color_regularRed)))
            stepbar.setBackgroundColor(ThemeManager.getInstance().themeColor(ContextCompat.getColor(context, R.color.cms_color_regularRed)))
        }

        val webView = super.onCreateView(inflater, container, savedInstanceState)
        rootLinearLayout.addView(webView)

        // Page script reaches this fragment as window.android, which is how onClickPaymentButton
        // gets called.
        getActiveWebView()?.addJavascriptInterface(this@GlobalPayReadyFragment, "android")

        return v
    }

    private inner class PayReadyWebViewClient : ControlWebViewClient() {
        override fun onPageStarted(v: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(v, url, favicon)
            // The GlobalPay page logs a screen view on every load, but the pay view event is
            // logged only once per fragment.
            if (url.isPratCart("/GlobalPay?k=")) {
                AnalyticsTracker.getInstance().logScreenView(getString(com.torlanix.R.string.ga_fillin_shoppingcart_data))

                if (!gaPayTracked) {
                    gaPayTracked = true
                    AnalyticsTracker.getInstance().logView(getString(R.string.fa_pay), null, null, false)
                }
            } else if (url.isPratCart("/Pay/Finish") && !finishTracked) {
                finishTracked = true

                context?.let { context ->
                    PromoCodePrefs(context).clearPromoCode()

                    shoppingCart?.let { shoppingCart ->

                        AnalyticsTracker.getInstance().logScreenView(getString(com.torlanix.R.string.ga_shoppingcart_pay_finish))

                        if (!gaPayFinishTracked) {
                            gaPayFinishTracked = true
                            AnalyticsTracker.getInstance().logView(getString(R.string.fa_pay_finish), null, null, false)
                        }

                        ShoppingCartCounter.refreshCartCount(null)

                        val resultMap = CookieUtils.parseCookies(url)
                        if (resultMap.containsKey("TradesOrderCode")) {
                            // GA 線上付款訂單送出
                            AnalyticsTracker.getInstance().logPurchase(context, shoppingCart, resultMap["TradesOrderCode"])
                            // GA 訂單成效計算
                            AnalyticsTracker.getInstance().logCheckout(shoppingCart, resultMap["TradesOrderCode"])
                        }
                    }
                }
            }

            // The step bar shows, and progress starts, only on the GlobalPay page; onPageFinished
            // hides the progress for every page.
            if (url.isPratCart("/GlobalPay?k=")) {
                topView.visibility = View.VISIBLE

                showProgress()
            } else {
                topView.visibility = View.GONE
            }
        }

        override fun onPageFinished(v: WebView, url: String) {
            super.onPageFinished(v, url)
            hideProgress()
        }

        override fun shouldInterceptRequest(v: WebView, request: WebResourceRequest?): WebResourceResponse? {
            val requestURL = request?.url?.toString() ?: ""

            // A request counts as a return when its scheme contains the app id and its host
            // contains "PayChannelReturn". Its "url" query parameter is then opened in a new web
            // view and the host activity finishes. The request itself still gets the base class's
            // response.
            val isPayChannelReturnUrl = try {
                val payUri = Uri.parse(requestURL)
                payUri.scheme?.contains(AppConfig.instance.appId) == true && payUri.host?.contains("PayChannelReturn") == true
            } catch (e: Exception) {
                false
            }

            // Opens the returned url and closes this page
            if (isPayChannelReturnUrl && request != null) {
                request.url?.getQueryParameter("url")?.let { returnUrl ->
                    NavigationHelper.openWebView(requireActivity(), returnUrl, true)

                    activity?.finish()
                }
            }
            return super.shouldInterceptRequest(v, request)
        }

        override fun shouldOverrideUrlLoading(v: WebView, url: String): Boolean {
            // The lambda is the resolver's fallback. Only for HK does it let PaymentInterceptor,
            // which gets the AliPay data from page script, claim the URL, and then it returns a
            // do-nothing handler so the load is consumed. If no handler is found, or handle
            // throws, the base class decides.
            val urlHandler = WebStrategyResolver().resolve(callback, url) {
                if (CountryCode.fromCode(AppConfig.instance.getCountry()) == CountryCode.Hk) {
                    val paymentInterceptor = PaymentInterceptor(
                        requireActivity()
                    )

                    if (paymentInterceptor.interceptUrl(url, aliPayProcessData)) {
                        // aliPayProcessData 會透過 webview JavascriptInterface 從網頁內容取得
                        NoOpUrlHandler()
                    } else {
                        null
                    }
                } else {
                    null
                }
            }

            if (urlHandler != null) {
                try {
                    urlHandler.handle(
                            activity,
                            this@GlobalPayReadyFragment,
                            v,
                            url
                    )
                    return true
                } catch (e: Exception) {
                }
            }
            return super.shouldOverrideUrlLoading(v, url)
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            // The check uses the fragment's URL rather than the failing request, so any error
            // while on an eftpay page schedules a reload.
            if (isEftPayPage(this@GlobalPayReadyFragment.url)) {
                reloadOnResume = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads once after an eftpay load error, for example when the user comes back from an
        // external payment app, and then clears the flag.
        if (isEftPayPage(url) && reloadOnResume) {
            loadContent()
            reloadOnResume = false
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun showErrorMessage(@StringRes msgId: Int) {
        activity?.let { activity ->
            DialogHelper.showAlertDialog(
                    activity,
                    null,
                    activity.getString(msgId),
                    activity.getString(com.torlanix.R.string.ok),
                    DialogInterface.OnClickListener { _, _ -> activity.finish() },
                    null,
                    null,
                    null
            )
        }
    }

    /**
     * Case-insensitive full match, so the URL must contain "/paychannel/alipayhk/eftpay/" with its
     * trailing slash. For example, ".../PayChannel/AlipayHK/EftPay/x" matches, but ".../eftpay"
     * without the slash does not.
     */
    fun isEftPayPage(url: String?): Boolean =
            url != null && Pattern.compile("(?i).*/paychannel/alipayhk/eftpay/.*")
                .matcher(url)
                .matches()

    companion object {
        const val defaultValue = 0
    }
}
