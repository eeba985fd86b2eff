/*
 * Fetches the cart item count for the configured shop and publishes it through a shared LiveData,
 * then notifies an optional callback.
 */
package app.common

import androidx.lifecycle.MutableLiveData
import com.torlanix.base.api.TorlaNixApiClientV2
import app.config2.AppConfig
import app.errorhandling.ErrorHandlingSubscriber
import app.resources8.FlowableUtils

object ShoppingCartCounter {

    val cartItemCount: MutableLiveData<Int> = MutableLiveData()

    fun refreshCartCount(callback: CartRefreshCallback?) {
        FlowableUtils.composeFlowable(
                TorlaNixApiClientV2.webApiService.getShoppingCartItemCount(
                        AppConfig.instance.shopId.toString()),
                "webApiService.getShoppin\u2026ils.schedulersHandling())"
        ).subscribeWith(object : ErrorHandlingSubscriber<String>() {
            // Blank responses are skipped, so neither the LiveData nor the callback fires;
            // postValue allows delivery from a background thread, and a non-numeric body makes
            // parseInt throw NumberFormatException.
            override fun onNext(s: String) {
                if (!s.isBlank()) {
                    cartItemCount.postValue(Integer.parseInt(s))
                    callback?.onSuccess()
                }
            }
        })

    }

    interface CartRefreshCallback {
        fun onSuccess()
    }
}
