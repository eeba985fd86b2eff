/*
 * Sends URLs to Alipay's PayTask for payment interception; if building PayTask throws,
 * interceptUrl returns false.
 */
package com.torlanix.module.shoppingcart.payment

import android.app.Activity
import com.alipay.sdk.app.PayTask

class PaymentInterceptor(val activity: Activity) {
    private val payTask = runCatching { PayTask(activity) }.getOrNull()

    fun interceptUrl(url: String, defaultUrl: String): Boolean {
        return payTask?.payInterceptorWithUrl(url, true, ShoppingCartH5PayCallback(defaultUrl, this)) ?: false
    }
}
