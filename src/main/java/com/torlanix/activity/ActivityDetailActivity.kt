/*
 * Shows an activity's detail page inside a WebView. The id comes from the launching intent in
 * onCreate, and onResume fetches the activity's details on the IO dispatcher. It then either loads
 * the returned page URL and title, or shows a closed-activity dialog that finishes the screen. The
 * fetched detail is kept in a field, so later resumes skip the fetch and the share menu can read
 * its id and name. Link taps inside the page go through the inner web client, which hands each URL
 * to an app-entry handler or a deep-link handler. The remaining overrides answer the detail-view
 * contract for cart, SKU, login, message and tracking callbacks, and most of them hide the
 * progress bar once a result arrives.
 */
package com.torlanix.activity

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import activitydetail.ActivityDetailView
import analytics.AnalyticsTracker
import apiclient.activityDetailFetch
import colors.ThemeProvider
import app.util2.ErrorReporter
import app.util2.Flagged
import viewutil.bindView
import app.ui.widget.DisplayableItem
import app.ui.widget.ProductPageContentCartAction
import app.common.AdultCensorPrefs
import com.torlanix.base.views.custom.NyBottomSheetDialogFragment
import com.torlanix.base.views.dialog.LoadingDialogFragment
import com.torlanix.data.model.activity.ActivityDetail
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.data.model.salepagev2info.SalePageWrapper
import com.torlanix.product.sku.ProductSKUDialogFragment
import com.torlanix.web.UrlHandler
import app.config2.AppConfig
import app.route.args.CouponRouteFactory
import app.dialog2.DialogUtils
import drawableutil.tint
import share.DynamicLinkParameters
import share.ShareApi
import share.ShareContent
import app.errorcode.ErrorCodeFormatter
import app.errorhandling.ErrorHandler
import snackbar.SnackbarHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.menu3.DefaultMenuCallbacks
import app.router2.ActivityNavigator
import optionsmenu.ShareMenu
import com.torlanix.R
import app.api.url.ApiErrorCode
import share.FilterEvent
import share.Shareable
import theme.ThemeManager
import toast.Toaster
import app.web.action.AppEntryUrlHandler
import app.web.action.DeepLinkHandler
import app.web.UrlUtils

class ActivityDetailActivity : NyBaseDrawerActivity(), ActivityDetailView {

    /**
     * Looked up by id in the layout that onCreate sets, and every use in this class comes after
     * setContentView.
     */
    val webView: WebView by bindView(R.id.webview_wv)
    /**
     * Shown in place of the WebView when the adult-censor preference asks for censoring, and
     * onResume swaps the two visibilities on each resume.
     */
    private val blurImageView: ImageView by bindView(R.id.activity_page_blur_iv)
    val detailProgressBar: ProgressBar by bindView(R.id.activity_detail_progressbar)

    /**
     * Stays null when the intent has no extras, and then onResume never fetches. If extras exist
     * but lack the key, Bundle.getInt yields 0, which is non-null and is fetched.
     */
    var activityId: Int? = null
    /**
     * Null until an HTTP-successful fetch. Once it is set, onResume stops fetching, and the share
     * callbacks read their id and name from it, getting null before then.
     */
    var activityDetail: ActivityDetail? = null
    /**
     * One dialog instance is reused for every share action: it is shown before the short-link
     * coroutine starts and dismissed in that coroutine's finally block.
     */
    val mLoadingDialogFragment = LoadingDialogFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.webview_with_activity)

        // Turns on JavaScript and DOM storage, allows pinch zoom while hiding the on-screen zoom
        // buttons, and permits mixed content in compatibility mode.
        webView.settings.apply {
            setSupportZoom(true)
            builtInZoomControls = true
            javaScriptEnabled = true
            domStorageEnabled = true
            loadsImagesAutomatically = true
            displayZoomControls = false
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        SnackbarHelper.attach(webView)

        // The client is installed before any URL is loaded, since loading only happens later, in
        // onResume after a successful fetch.
        webView.webViewClient = ActivityWebViewClient()
        webView.webChromeClient = WebChromeClient()

        val toolbar = findViewById<Toolbar>(R.id.activity_page_toolbar)
        setSupportActionBar(toolbar)
        setToolbarTitle(getString(R.string.app_name))
        // The cancel icon is tinted with the theme's sub-theme color, which is passed for both
        // tint arguments.
        val navIcon = resources.getDrawable(R.drawable.btn_navi_cancel, theme)
        toolbar.navigationIcon = navIcon.tint(
            ThemeManager.getInstance().getColor(ThemeProvider.getThemeId(), R.color.default_sub_theme_color),
            ThemeManager.getInstance().getColor(ThemeProvider.getThemeId(), R.color.default_sub_theme_color)
        )

        toolbar.setNavigationOnClickListener { v ->
            val fragment = supportFragmentManager.findFragmentById(R.id.content_frame)

            // Let the current fragment consume the back action first
            if (!(if (fragment is Flagged) fragment.isEnabled else false)) {
                // Reached when content_frame holds no fragment, holds one that is not Flagged, or
                // holds a Flagged one whose isEnabled is false.
                super.onBackPressed()
            }
        }

        activityId = intent.extras?.getInt("activityId")
    }

    /**
     * Builds the share menu with share and reload callbacks and passes the show flags as they
     * stand; returning true lets the menu be displayed.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        ShareMenu(this, menu, object : DefaultMenuCallbacks() {
            override fun onShareIconClicked() {
                // Both analytics calls send the activity id string taken from the fetched detail,
                // or null if the share icon is tapped before the detail has loaded.
                AnalyticsTracker.getInstance().trackEventWithLabel(
                    getString(R.string.ga_category_share_activity_detail),
                    getString(R.string.ga_action_share),
                    activityDetail?.activityDataDetail?.activityId
                )

                AnalyticsTracker.getInstance().logSelectContent(
                    getString(R.string.fa_share_button),
                    null,
                    null,
                    getString(R.string.fa_activity),
                    activityDetail?.activityDataDetail?.activityId,
                    null
                )

                // The id is parsed with toIntOrNull, so a missing or non-numeric id reaches the
                // builder as null.
                val shareable = Shareable.Builder(
                    activityDetail?.activityDataDetail?.activityName,
                    activityDetail?.activityDataDetail?.activityId?.toIntOrNull()
                )
                val act = this@ActivityDetailActivity
                act.mLoadingDialogFragment.show(act.supportFragmentManager, "")
                // Runs in lifecycleScope, so the work is cancelled when the activity is destroyed,
                // and the finally block still dismisses the dialog.
                act.lifecycleScope.launch {
                    try {
                        // Builds the long link first, then a short link from it with campaign
                        // content. The third content string is the activity label followed by
                        // "[-id]", so id "42" appends "[-42]".
                        val longLink = shareable.createLink()
                        val shareUrl = ShareApi.createShortLink(
                            DynamicLinkParameters(
                                longLink,
                                ShareContent(
                                    getString(R.string.fa_utm_app_sharing),
                                    getString(R.string.fa_utm_cpc),
                                    "${getString(R.string.fa_activity)}[-${activityDetail?.activityDataDetail?.activityId}]",
                                    null,
                                    null
                                ),
                                null
                            )
                        )

                        // The share is built from the shareable's title and the short URL, not the
                        // long one.
                        FilterEvent.Builder().apply {
                            title = shareable.title
                            link = shareUrl
                        }.build().share(act)
                    } catch (e: Throwable) {
                        ErrorHandler.handleError(e)
                    } finally {
                        act.mLoadingDialogFragment.dismiss()
                    }
                }
            }

            override fun onReloadClicked() {
                // Reloads whatever page the WebView currently holds.
                this@ActivityDetailActivity.webView.reload()
            }
        }).show(true, true, false)
        return true
    }

    /**
     * Analytics and censor visibility are applied again on every resume, while the network fetch
     * only runs until a detail has been stored.
     */
    override fun onResume() {
        super.onResume()
        // Log trackPageView with the corresponding Google Analytics screen name
        AnalyticsTracker.getInstance().logScreenView(getString(R.string.ga_activity_detail))
        // The id is interpolated into strings, so a null id is logged as the text "null".
        AnalyticsTracker.getInstance().logView(
            getString(R.string.fa_activity),
            "$activityId",
            "$activityId",
            false
        )

        if (AdultCensorPrefs.instance.shouldCensor()) {
            blurImageView.visibility = View.VISIBLE
            webView.visibility = View.GONE
        } else {
            blurImageView.visibility = View.GONE
            webView.visibility = View.VISIBLE
        }

        // After an HTTP failure activityDetail stays null, so the next resume fetches again. After
        // any HTTP success it is set, so this block is skipped from then on.
        if (activityDetail == null && activityId != null) {
            Toaster.getInstance().show(this, getString(R.string.activity_detail_serial) + activityId)
            lifecycleScope.launch {
                try {
                    // The call runs on the IO dispatcher with the configured retry count, and the
                    // result comes back on the main thread for UI work. The guard above made
                    // activityId non-null at launch.
                    val activityResponse = withContext(Dispatchers.IO) {
                        activityDetailFetch(AppConfig.maxRetryCount, activityId!!)
                    }
                    if (activityResponse.isSuccessful) {
                        // The body is stored whatever its return code is, so a closed activity
                        // (API0003) also stops later re-fetches.
                        activityDetail = activityResponse.body()
                        // Only API0001 and API0003 are matched, and any other return code falls
                        // through with no UI change.
                        when (activityDetail?.returnCode) {
                            // On success the WebView loads the activity's page URL and the toolbar
                            // shows its name.
                            ApiErrorCode.API0001.toString() -> {
                                activityDetail?.let {
                                    webView.loadUrl(it.activityDataDetail.activityUrl)
                                    setToolbarTitle(it.activityDataDetail.activityName)
                                }
                            }

                            ApiErrorCode.API0003.toString() -> {
                                val dialogBuilder = AlertDialog.Builder(this@ActivityDetailActivity)
                                dialogBuilder.setMessage(getString(R.string.activity_activity_is_closed))
                                // Confirming the closed-activity dialog finishes this screen.
                                dialogBuilder.setPositiveButton(getString(R.string.ok)) { dialog, which -> finish() }
                                dialogBuilder.create().show()
                            }
                        }
                    } else {
                        // An HTTP-level failure shows a fixed error code built from the API-server
                        // host and the parts "030" and "99", then hides the progress bar.
                        val errorMessage = ErrorCodeFormatter.buildErrorCode(
                            ErrorCodeFormatter.ApiHost.ApiServer,
                            "030",
                            "99"
                        )
                        Toast.makeText(applicationContext, errorMessage, Toast.LENGTH_LONG).show()
                        detailProgressBar.visibility = View.GONE
                        val tag = localClassName
                        val msg = activityResponse.message()
                    }
                } catch (e: Throwable) {
                    // If the exception comes before the body is stored, activityDetail stays null
                    // and the next resume retries.
                    ErrorHandler.handleError(e)
                }
            }
        }
    }

    /**
     * Only this callback shows the progress bar; the result callbacks below hide it.
     */
    override fun showLoading() {
        detailProgressBar.visibility = View.VISIBLE
    }

    override fun navigateToLogin() {
        CouponRouteFactory.routeLoginMainDefault().navigate(this)
    }

    /**
     * The result itself is not inspected; its arrival only ends the loading state.
     */
    override fun onReturnCodeResult(result: ReturnCode) {
        detailProgressBar.visibility = View.GONE
    }

    /**
     * Sends the item's description as the category, its hint as the action and the price as the
     * label text.
     */
    override fun trackProductEvent(mode: DisplayableItem, itemPrice: Int) {
        AnalyticsTracker.getInstance().trackEventWithLabel(
            mode.getDescription(this),
            mode.getHint(this),
            "$itemPrice"
        )
    }

    override fun showMessage(message: String) {
        DialogUtils.showDialog(this, message)
    }

    /**
     * Resolves the message from the resource id, shows it as a long toast and ends the loading
     * state.
     */
    override fun showErrorToast(resId: Int) {
        val errorMessage = getString(resId)
        Toast.makeText(applicationContext, errorMessage, Toast.LENGTH_LONG)
            .show()
        detailProgressBar.visibility = View.GONE
    }

    /**
     * Reports only the sale page's id and title to the tracker.
     */
    override fun trackAddToCart(salePage: SalePageWrapper, mode: DisplayableItem) {
        val tracker = AnalyticsTracker.getInstance()
        salePage.price.toDouble()
        tracker.trackProduct(salePage.salePageId, salePage.title)
    }

    /**
     * Opens the SKU bottom sheet for the sale page with a product-page cart action under the tag
     * "TagSKU", then hides the progress bar.
     */
    override fun showSkuDialog(salePage: SalePageWrapper, shoppingCartMode: DisplayableItem) {
        val dialog: NyBottomSheetDialogFragment = ProductSKUDialogFragment.newInstance(
            salePage,
            ProductPageContentCartAction(),
            null
        )
        val fm = supportFragmentManager
        dialog.show(fm, "TagSKU")
        detailProgressBar.visibility = View.GONE
    }

    /**
     * All three arguments are string resource ids, resolved before tracking.
     */
    override fun trackEvent(category: Int, action: Int, label: Int) {
        AnalyticsTracker.getInstance()
            .trackEventWithLabel(
                getString(category),
                getString(action),
                getString(label)
            )
    }

    /**
     * An inner class, so it can pass the enclosing activity as context to the URL handlers.
     */
    inner class ActivityWebViewClient : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            val webUrl = "onPageFinished ---> MyWebViewClient/ execute() url: $url"

            val cookieManager = CookieManager.getInstance()
            val cookieString = cookieManager.getCookie(url)
            val cookies = "All the cookies in a string:$cookieString"

            val match = "https://shop.example/login/ForgetPwd?"

            url.indexOf(match)
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            val webUrl = "onPageStarted ---> MyWebViewClient/ onPageStarted() url: $url"
        }

        /**
         * Keeps the platform default, which cancels the load on an SSL error.
         */
        override fun onReceivedSslError(
            view: WebView,
            handler: SslErrorHandler,
            error: SslError
        ) {
            super.onReceivedSslError(view, handler, error)
        }

        /**
         * Each tapped URL is first registered with the error reporter under a fixed message. Login
         * URLs then go to AppEntryUrlHandler and every other URL goes to DeepLinkHandler.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            ErrorReporter.getInstance()
                .register(url, getString(R.string.crashlytics_handle_message_activity_detail))
            val urlHandler: UrlHandler = if (UrlUtils.isLoginUrl(url)) {
                AppEntryUrlHandler()
            } else {
                DeepLinkHandler(this@ActivityDetailActivity)
            }

            // Returning true tells the WebView the URL was handled and not to load it. If the
            // handler throws, false lets the WebView load the URL itself.
            return try {
                urlHandler.handle(this@ActivityDetailActivity, null, view, url)
                true
            } catch (exception: Exception) {
                false
            }
        }
    }
}
