package app.delivery

import android.view.View
import app.api.url.ApiUrls
import app.cache.gh.NavigationHelper
import app.config2.AppConfig

class DeliveryUrlClickListener(
        private val code: Int,
        private val enabled: Boolean,
        private val holder: DeliveryPaymentList
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The URL is built from the shop id, the code and the enabled flag, then opened in a
        // web view.
        val url = ApiUrls.getShippingWeightProfileUrl(AppConfig.instance.shopId, code, enabled)
        NavigationHelper.openWebView(holder.context, url, true)
    }
}
