package com.torlanix.module.shoppingcart.payment

import android.app.Activity
import com.alipay.sdk.app.PayTask
import app.tracking.AnalyticsTracker

class PaymentInterceptor(val activity: Activity) : AnalyticsTracker(2) {
    /**
     * Stays null when constructing the pay task fails, and interceptUrl then returns false.
     */
    private val payTask = runSafely { PayTask(activity) }

    fun interceptUrl(url: String, defaultUrl: String): Boolean {
        // Returns true only when the pay task takes over this URL.
        return payTask?.payInterceptorWithUrl(url, true, ShoppingCartH5PayCallback(defaultUrl, this)) ?: false
    }
}
