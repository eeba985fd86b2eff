/*
 * Hosts a web page where the user picks a store for a coupon, and bridges that page to native
 * code. Navigation arguments give the URL, which is read in onCreate, and a coupon JSON. Once the
 * base view exists, the fragment registers itself as the JavaScript interface "android" so the
 * page can call FINISH_WEBVIEW and SEND_LOCATION_DATA. SEND_LOCATION_DATA looks up the chosen
 * store through CouponApi, then shows either a point-exchange confirmation or an error dialog.
 * Progress is shown when the activity is created and when a lookup starts. It is hidden when a
 * page finishes or fails, and when a lookup ends. Pending lookups are cleared in onStop.
 */
package com.torlanix.module.coupon.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.api.url.ApiErrorCode
import app.config2.AppConfig
import com.torlanix.R
import coupon.detail.CouponSelectStoreDialogListener
import app.dialog2.DialogHelper
import app.errorhandling.DisposableHolder
import app.errorhandling.ErrorHandler
import app.errorhandling.ErrorHandlingSubscriber
import com.google.gson.Gson
import com.torlanix.data.model.newo2o.LocationDetailListResponse
import com.torlanix.module.coupon.model.CouponData
import com.torlanix.module.coupon.service.CouponApi
import com.torlanix.nineyirouter.routeargs.argsgen.CouponSelectStoreWebViewFragmentArgs
import com.torlanix.web.WebViewContentActivity
import com.torlanix.web.WebViewWithControlsFragment
import location.LocationData
import androidx.navigation.NavArgsLazy
import coupon.store.ExchangePointClickListener
import coupon.store.FragmentClickListener
import app.util2.singletonListOf

/**
 * 使用優惠券時可指定適用門市
 */
class CouponSelectStoreWebViewFragment : WebViewWithControlsFragment() {
    /**
     * Built with the app key from AppConfig when the fragment is constructed.
     */
    val couponService = CouponApi(AppConfig.instance.appKey)
    val disposables = DisposableHolder()

    /**
     * Arguments are parsed on first access, and a fragment without arguments throws
     * IllegalStateException at that point.
     */
    private val navArgs by NavArgsLazy(CouponSelectStoreWebViewFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * Parsed from the navigation JSON on first read, then cached.
     */
    val couponModel: CouponData by lazy {
        Gson().fromJson(navArgs.couponJsonStr, CouponData::class.java)
    }

    /**
     * Called from page script; if the fragment has no activity, nothing happens.
     */
    @JavascriptInterface
    fun FINISH_WEBVIEW() {
        activity?.finish()
    }

    /**
     * When the web view has history to go back to, the base class decides. Otherwise a
     * continue-or-leave alert is shown and true is returned; the leave button gets
     * FragmentClickListener with code 0.
     */
    override fun isEnabled(): Boolean {
        return if (getActiveWebView()?.canGoBack() == true) {
            super.isEnabled()
        } else {
            DialogHelper.showAlert(context, null,
                    getString(R.string.coupon_select_store_leave_dialog_msg),
                    getString(R.string.coupon_select_store_btn_continue), CouponSelectStoreDialogListener.storeListener,
                    getString(R.string.coupon_select_store_btn_leave), FragmentClickListener(this, 0),
                    true, null)
            true
        }
    }

    @JavascriptInterface
    fun SEND_LOCATION_DATA(jsonString: String) {
        // Only one store is looked up, passed as a single-element list of the page's storeId.
        val locationData = Gson().fromJson(jsonString, LocationData::class.java)
        showProgress()
        // Kept in the holder so that onStop can clear a lookup still in flight.
        disposables.disposables.add(
                couponService.getLocationDetailList(AppConfig.instance.maxRetryCount, singletonListOf(locationData.storeId()))
                        .subscribeWith(object : ErrorHandlingSubscriber<LocationDetailListResponse>() {
                            override fun onNext(it: LocationDetailListResponse?) {
                                if (it != null) {
                                    // Success needs the return code to equal API0001's string form
                                    // and at least one entry; only the first entry is examined.
                                    if (ApiErrorCode.API0001.toString() == it.returnCode && it.data.isNotEmpty()) {
                                        // A deleted or invisible store gets the missing-store
                                        // dialog with FragmentClickListener code 1 instead of the
                                        // exchange prompt.
                                        if (!it.data[0].isDelete && !it.data[0].isInvisible) {
                                            val title = it.data[0].name
                                            // A missing outer location code is passed on as an
                                            // empty string.
                                            val locationCode = it.data[0].outerLocationCode ?: ""
                                            DialogHelper.showYesNoDialog(context,
                                                    getString(R.string.coupon_point_exchange_list_point_to_exchange,
                                                            locationData.pointLabel(),
                                                            locationData.couponCostPoint()),
                                                    true, getString(R.string.coupon_point_exchange_list_ok),
                                                    ExchangePointClickListener(this@CouponSelectStoreWebViewFragment, locationData.couponId(), locationData.storeId(), locationCode, title),
                                                    getString(R.string.coupon_point_exchange_list_cancel), null)
                                        } else {
                                            DialogHelper.showOkDialog(context, getString(R.string.coupon_select_store_store_miss_error), FragmentClickListener(this@CouponSelectStoreWebViewFragment, 1))
                                        }
                                    } else {
                                        // Any other return code, or an empty list, shows the
                                        // server's message with no listener.
                                        DialogHelper.showOkDialog(context, it.message, null)
                                    }
                                }
                                // Runs for every response, including null, and onError also hides
                                // progress, so the spinner from showProgress always ends.
                                hideProgress()
                            }

                            override fun onError(e: Throwable) {
                                ErrorHandler.handleError(e)
                                hideProgress()
                            }
                        }))
    }

    override fun createWebViewClient(): WebViewClient {
        return CouponWebViewClient()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        showProgress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        url = navArgs.extraUrl
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        customTitle = getString(R.string.coupon_select_store_title)
        setActionBarTitle(customTitle)
        (context as? WebViewContentActivity)?.setupToolbar(false, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Registered after super builds the view; if there is no active web view, the page gets no
        // bridge.
        getActiveWebView()?.addJavascriptInterface(this, "android")
        return view
    }

    override fun onStop() {
        super.onStop()
        disposables.disposables.clear()
    }

    inner class CouponWebViewClient : ControlWebViewClient() {
        /**
         * Ends the progress shown in onActivityCreated once the page loads.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            this@CouponSelectStoreWebViewFragment.hideProgress()
        }

        /**
         * Also hides progress on a load error, so a failed page does not keep the spinner.
         */
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            this@CouponSelectStoreWebViewFragment.hideProgress()
        }
    }
}
