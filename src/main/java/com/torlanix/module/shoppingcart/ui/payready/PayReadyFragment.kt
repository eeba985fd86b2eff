/*
 * Shows the cart payment step in a WebView and ties it to the host activity, analytics, cookies
 * and third-party payment SDKs. onAttach gets the cart view before onCreate, which may reset
 * cookies and reads the cart. onCreateView puts the parent's web view under a step tab and exposes
 * this fragment to page JavaScript as "android". The page calls onClickPaymentButton, which stores
 * the pay data on the view model and starts Google Pay or EasyWallet. SDK results return through
 * onActivityResult to the view model, whose LiveData answers are observed from onActivityCreated;
 * the web client tracks the pay and finish pages and routes URL loads.
 */
package com.torlanix.module.shoppingcart.ui.payready

import adtracking.AdTrackingHelper
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import analytics.AnalyticsTracker
import app.api.url.ApiUrls
import app.cache.gh.CookieUtils
import app.cache.gh.NoOpValueCallback
import app.cart.ShoppingCartView
import app.aldalor.PromoCodePrefs
import app.common.ShoppingCartCounter
import app.config2.AppConfig
import app.dialog2.DialogHelper
import app.shoppingcart2.AppServices
import app.shoppingcart2.ShoppingCartHolder
import callback.PayReadyCallback
import com.google.android.gms.wallet.PaymentData
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import com.torlanix.R
import com.torlanix.module.shoppingcart.payment.PaymentType
import com.torlanix.web.WebViewWithControlsFragment
import currency.CurrencySettings
import java.math.BigDecimal
import listener.PayReadyDismissListener
import org.json.JSONException
import org.json.JSONObject
import payment.thirdparty.RedirectMatcher
import payment.thirdparty.ThirdPartyPaymentFactory
import payment.thirdparty.ThirdPartySDKPayment
import shoppingcart.payready.PayReadyClickListener
import shoppingcart.payready.PayReadyNoOpListener
import shoppingcart.payready.PayReadyObserver
import shoppingcart.payready.PayReadyReadyCallback
import shoppingcart.payready.PayReadyViewModel
import shoppingcart.payready.WebStrategyResolver
import theme.ThemeManager
import webutil.isPratCart

class PayReadyFragment : WebViewWithControlsFragment() {
    /**
     * Assigned in onAttach, before onCreate and onActivityCreated read the cart from it.
     */
    lateinit var shoppingCartDataManager: ShoppingCartView

    /**
     * Created on first use and shared by the JavaScript bridge, the activity-result path and the
     * observers.
     */
    val payManager: PayReadyViewModel by lazy {
        PayReadyViewModel()
    }
    /**
     * Set only when the host activity implements PayReadyCallback. It stays null otherwise and is
     * handed to WebStrategyResolver as is.
     */
    var listener: PayReadyCallback? = null

    /**
     * The SDK flow last started by onClickPaymentButton. onActivityResult and
     * shouldOverrideUrlLoading work only while it is non-null.
     */
    var paymentFlow: ThirdPartySDKPayment? = null

    var shoppingCart: ShoppingCartV4? = null
    /**
     * Guards the finish-page handling so promo clearing, cart refresh and purchase logging run
     * once per fragment instance.
     */
    var payFinishHandled = false
    /**
     * Keeps the Firebase pay-page view to one log per fragment instance, even if the page reloads.
     */
    var payPageTracked = false
    var payFinishTracked = false
    /**
     * Set in onCreateView; onPageStarted toggles it, so pages must not start loading before the
     * view exists.
     */
    lateinit var topView: View

    companion object {
        const val defaultValue = 0
    }

    override fun createWebViewClient(): WebViewClient {
        return PayReadyWebViewClient()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            if (it is PayReadyCallback) {
                listener = it
            }
        }
        // The view model's answers: the error page to open (mode 0) and an SDK's prime for the page (mode 1).
        payManager.payFinishUrl.observe(viewLifecycleOwner, PayReadyObserver(this, 0))
        payManager.primeResult.observe(viewLifecycleOwner, PayReadyObserver(this, 1))

        // Re-reads the cart; when it is null, no checkout, payment or shipping analytics are
        // logged.
        shoppingCart = shoppingCartDataManager.shoppingCart
        shoppingCart?.run {
            // log checkout progress, payment and shipping info
            AnalyticsTracker.getInstance().logCheckoutProgress(
                3,
                getString(R.string.fa_payment_shipment)
            )
            AnalyticsTracker.getInstance()
                .logPaymentMethod(shoppingCartData.selectedCheckoutPayTypeGroup.statisticsTypeDef)
            AnalyticsTracker.getInstance()
                .logShippingMethod(shoppingCartData.selectedCheckoutShippingTypeGroup.shippingProfileTypeDef)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // With no active flow the result is ignored; otherwise the flow decides whether the result
        // is its own.
        this.paymentFlow?.onActivityResult(
            requestCode,
            resultCode,
            data,
            object : ThirdPartySDKPayment.ActivityResultCallback {
                override fun onFailure(msg: String) {
                    // Offers a retry choice handled by PayReadyClickListener mode 1, while the
                    // negative button does nothing.
                    DialogHelper.showAlert(
                        context,
                        null,
                        context?.getString(R.string.shoppingcart_google_pay_not_available),
                        context?.getString(R.string.shoppingcart_google_pay_not_available_positive_title),
                        PayReadyClickListener(this@PayReadyFragment, 1),
                        context?.getString(R.string.shoppingcart_google_pay_not_available_negative_title),
                        PayReadyNoOpListener,
                        false,
                        null
                    )
                }

                override fun onSuccess(data: PaymentData) {
                    // Progress is shown before the view model handles the data; the view model
                    // runs on the UI thread through the activity, which is skipped if the fragment
                    // has no activity.
                    this@PayReadyFragment.showProgress()
                    val paymentType = paymentFlow?.paymentMethod

                    activity?.runOnUiThread {
                        payManager.handlePaymentData(this@PayReadyFragment, data, paymentType)
                    }
                }
            }
        )
    }

    override fun onAttach(context: Context) {
        // The component is cast to AppServices, which throws ClassCastException if it is any other
        // type.
        shoppingCartDataManager =
            (ShoppingCartHolder.getShoppingCartComponent() as AppServices).shoppingCartView
        super.onAttach(context)
    }

    /**
     * Called by page JavaScript through the "android" interface, on a WebView background thread
     * rather than the UI thread.
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun onClickPaymentButton(payProcessDataStr: String, paymentType: String) {
        // Stored for every payment type, even those that start no flow.
        payManager.repo.payProcessData = payProcessDataStr

        if (paymentType == PaymentType.GooglePay.toString()) {
            paymentFlow =
                ThirdPartyPaymentFactory(requireContext()).getOrCreate(PaymentType.GooglePay)

            // Throws JSONException when ShoppingCartV2 or TotalPayment is missing. For example,
            // TotalPayment 1299 gives 1299.0, then "1299.0", then BigDecimal 1299.0 in the app's
            // currency.
            val json = JSONObject(payProcessDataStr)
            val totalAmount = json.getJSONObject("ShoppingCartV2")
                .getDouble("TotalPayment").toString()
            val totalPayment = BigDecimal(totalAmount)
            paymentFlow?.requestPay(totalPayment, CurrencySettings(requireContext()).currencyCode)
        } else if (paymentType == PaymentType.EasyWallet.toString() && payProcessDataStr.isNotEmpty()) {
            paymentFlow = context?.let { ThirdPartyPaymentFactory(it, payProcessDataStr).getOrCreate(PaymentType.EasyWallet) }
            paymentFlow?.start(PayReadyReadyCallback(this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Defaults to true when there are no arguments or the key is absent. PayReadyActivity
        // passes false, so this branch runs only for other callers.
        val needSetCookie = arguments?.getBoolean("reinit.cookie.with.adtrack.id", true) ?: true

        if (needSetCookie) {
            // Reset the cookies and set the tracking source cookie.
            AdTrackingHelper(activity)
                .run {
                    val activity = activity

                    // Clears every WebView cookie and restores the auth cookies. trace-fr then
                    // holds the ad tracking id if it is valid, and "direct" otherwise, with the
                    // fallback source also set to "direct".
                    CookieManager.getInstance().removeAllCookies(NoOpValueCallback.INSTANCE)
                    CookieUtils.setAuthCookies(activity)
                    if (hasAdTrackingId()) {
                        if (isAdTrackingValid())
                            CookieUtils.setCookie(
                                ApiUrls.getBaseUrl(),
                                "trace-fr",
                                getAdTrackingId(),
                                AppConfig.instance.appServer,
                                "/"
                            )
                        else {
                            setFallbackSource("direct")
                            CookieUtils.setCookie(
                                ApiUrls.getBaseUrl(),
                                "trace-fr",
                                "direct",
                                AppConfig.instance.appServer,
                                "/"
                            )
                        }
                    } else {
                        setFallbackSource("direct")
                        CookieUtils.setCookie(
                            ApiUrls.getBaseUrl(),
                            "trace-fr",
                            "direct",
                            AppConfig.instance.appServer,
                            "/"
                        )
                    }
                }
        }

        // Read before super.onCreate so the cart is set before the parent sets up its views.
        shoppingCart = shoppingCartDataManager.shoppingCart

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent, and the whole inflated layout is returned, not just root.
        val view = inflater.inflate(R.layout.shoppingcart_write_info, null)
        val root = view.findViewById<LinearLayout>(R.id.shoppingcart_write_info_root)

        this.topView = root.findViewById(R.id.cl_shoppingcart_step_tab)
        val step3 = root.findViewById<TextView>(R.id.tv_shoppingcart_step3)
        val step3P = root.findViewById<View>(R.id.view_shoppingcart_step3_progress)
        context?.apply {
            step3.setTextColor(
                ThemeManager.getInstance()
                    .resolveColor(ContextCompat.getColor(this, R.color.cms_color_regularRed))
            )
            step3P.setBackgroundColor(
                ThemeManager.getInstance()
                    .resolveColor(ContextCompat.getColor(this, R.color.cms_color_regularRed))
            )
        }

        // The parent's web view is appended inside root, below the step tab.
        root.addView(super.onCreateView(inflater, container, savedInstanceState))

        // Registered after super.onCreateView, because the active web view exists only from then
        // on.
        getActiveWebView()?.addJavascriptInterface(this, "android")

        return view
    }

    inner class PayReadyWebViewClient : ControlWebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            hideProgress()
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // The pay page is recognised by isPratCart with "/Pay?k=", and the screen view is
            // logged on every start of it.
            val isPratCart = url.isPratCart("/Pay?k=")
            if (isPratCart) {
                // Tracker - 填寫付款資料
                AnalyticsTracker.getInstance().logScreenView(getString(com.torlanix.R.string.ga_fillin_shoppingcart_data))

                // Firebase Analytics
                if (!payPageTracked) {
                    payPageTracked = true
                    AnalyticsTracker.getInstance().logView(
                        getString(R.string.fa_pay),
                        null,
                        null,
                        false
                    )
                }
            } else if (url.isPratCart("/Pay/Finish") && !payFinishHandled) {
                // Finish payment process.
                payFinishHandled = true

                // Throws if the fragment is no longer attached when the finish page starts.
                val context = requireContext()
                PromoCodePrefs(context).clearPromoCode()
                shoppingCart?.run {
                    // Tracker - 下單完成頁
                    AnalyticsTracker.getInstance()
                        .logScreenView(getString(com.torlanix.R.string.ga_shoppingcart_pay_finish))

                    // Firebase Analytics
                    if (!payFinishTracked) {
                        payFinishTracked = true
                        AnalyticsTracker.getInstance().logView(
                            getString(R.string.fa_pay_finish),
                            null,
                            null,
                            false
                        )
                    }

                    // Cart count refresh and purchase logging happen only when a cart was loaded.
                    ShoppingCartCounter.refreshCartCount(null)

                    // Purchase and checkout are logged only when the map parsed from the finish
                    // URL holds TradesOrderCode.
                    val response = CookieUtils.parseCookies(url)
                    if (response.containsKey("TradesOrderCode")) {
                        AnalyticsTracker.getInstance().logPurchase(context, this, response["TradesOrderCode"])
                        AnalyticsTracker.getInstance().logCheckout(this, response["TradesOrderCode"])
                    }
                }
            }

            // Show the step tab only on the pay page.
            if (url.isPratCart("/Pay?k=")) {
                this@PayReadyFragment.topView.visibility = View.VISIBLE
                // Progress shown here is hidden again in onPageFinished.
                showProgress()
            } else {
                this@PayReadyFragment.topView.visibility = View.GONE
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // The lambda supplies a redirect handler only when the current SDK flow implements
            // RedirectMatcher; otherwise it gives null.
            val handler = WebStrategyResolver().resolve(listener, url) {

                if (paymentFlow is RedirectMatcher) return@resolve (paymentFlow as RedirectMatcher).createRedirectHandler(url)
                return@resolve null

            }
            // A handler that runs returns true, so the WebView does not load the URL itself. If
            // the handler throws, loading falls back to the parent's behaviour.
            return if (handler != null) {
                try {
                    handler.handle(activity, this@PayReadyFragment, view, url)
                    true
                } catch (e: Exception) {
                    super.shouldOverrideUrlLoading(view, url)
                }
            } else {
                super.shouldOverrideUrlLoading(view, url)
            }
        }
    }

    override fun isEnabled(): Boolean {
        val url = getActiveWebView()?.url

        // The first check is case-sensitive and the second is on the lowercased URL. For example,
        // ".../Pay/Finish" shows the back-to-home dialog, while ".../Choose/Pay/Finish" goes to
        // super.
        return if (url != null && url.contains("/Pay/Finish") &&
            !url.lowercase().let { it.contains("/choose") && it.contains("/pay/finish") }
        ) {
            val activity = requireActivity()
            // Dialog actions go to PayReadyClickListener mode 0 for back-to-home and
            // PayReadyDismissListener for cancel.
            DialogHelper.showAlert(
                activity,
                null,
                activity.getString(R.string.PayReady_msg),
                activity.getString(R.string.PayReady_backToHome),
                PayReadyClickListener(this, 0),
                activity.getString(com.torlanix.R.string.cancel),
                PayReadyDismissListener,
                false,
                null
            )

            // Returns true once the dialog has been shown.
            true
        } else {
            super.isEnabled()
        }
    }
}
