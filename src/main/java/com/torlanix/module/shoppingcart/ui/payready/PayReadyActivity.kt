/*
 * Hosts the cart pay-ready web page in a fragment and answers that fragment's callbacks.
 * createFragment copies the URL extra into a new bundle, adds the cookie flag, and picks
 * GlobalPayReadyFragment or PayReadyFragment from the newPaymentType config value. Back and
 * preview callbacks close the activity with the navigator's transition, while cancel and message
 * callbacks are ignored.
 */
package com.torlanix.module.shoppingcart.ui.payready

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.config2.AppConfig
import app.aldalor.CartPreferences
import callback.PayReadyCallback
import com.torlanix.activity.NyBaseContentFragmentActivity
import com.torlanix.module.shoppingcart.ui.globalpayready.GlobalPayReadyFragment
import app.router2.ActivityNavigator

class PayReadyActivity : NyBaseContentFragmentActivity(), PayReadyCallback {

    override fun createFragment(): Fragment {
        // When the intent has no extras, an empty Bundle stands in, so getString returns null and
        // the URL entry is stored as null instead of failing.
        intent.run {
            extras
        }.let { extras ->
            extras ?: Bundle()
        }.let { bundle ->
            Bundle().let { newBundle ->

                newBundle.putString(
                    "com.torlanix.extra.url",
                    bundle.getString("com.torlanix.base.utils.navigator.argument.provider.ShoppingCartPayReadyArgumentProvider.Url")
                )

                // Cookies are not re-initialized by the pay-ready fragment started from here.
                val fragment: Fragment = if (AppConfig.instance.newPaymentType.value) {
                    newBundle.putBoolean("reinit.cookie.with.adtrack.id", false)
                    GlobalPayReadyFragment()
                } else {
                    newBundle.putBoolean("reinit.cookie.with.adtrack.id", false)
                    PayReadyFragment()
                }
                fragment.arguments = newBundle

                return fragment
            }
        }
    }

    /**
     * Finishes first and then applies the transition.
     */
    override fun onBack() {
        finish()
        ActivityNavigator.applyTransition(this)
    }

    override fun onPreviewUrl(url: String) {
        // The whole URL is lowercased before parsing, so the parameter must be read as
        // "previewtype". The contains check ignores case either way.
        val uri = Uri.parse(url.lowercase())
        val query = uri.query ?: ""

        // Only stored when the preview page is enabled. For example, "...?PreviewType=Full"
        // becomes previewtype=full and stores "full".
        if (CartPreferences.getInstance(this).isPreviewPageEnable) {
            if (query.contains("previewType", true)) {
                CartPreferences.getInstance(this)
                    .setCurrentPreviewType(uri.getQueryParameter("previewtype"))
            }
        }

        ActivityNavigator.applyTransition(this)
        finish()
    }

    override fun onCancel() {
        // Do nothing.
    }

    override fun onMessage(message: String) {
        // Do nothing.
    }

}
