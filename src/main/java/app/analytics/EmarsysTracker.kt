/*
 * Forwards purchase, cart, contact and view events to the Emarsys SDK, each doing nothing unless
 * EmarsysSdk.isEnabled() is true, and builds an OkHttp interceptor list that ignores that check.
 * The class holds no state between calls.
 */
package app.analytics

import android.content.Context
import com.emarsys.Emarsys
import com.emarsys.predict.api.model.PredictCartItem
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import com.torlanix.thirdpartysdk.EmarsysSdk
import network.interceptor.AgathaRequestInterceptor
import network.interceptor.ShopApiRequestInterceptor
import network.interceptor.ShopIdMismatchInterceptor
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

open class EmarsysTracker(variant: Int) {

    /**
     * Flattens every item of every sale page group into one PredictCartItem list and reports it
     * under transactionId in a single call, so an empty cart reports an empty list.
     */
    open fun trackPurchase(shoppingCartV4: ShoppingCartV4, transactionId: String) {
        if (EmarsysSdk.isEnabled()) {
            val emarsysItems = ArrayList<PredictCartItem>()
            val salePageGroupList = shoppingCartV4.shoppingCartData.salePageGroupList
            salePageGroupList.forEach {
                val telreMex = it.telreMex
                telreMex.forEach {
                    emarsysItems.add(PredictCartItem(it.salePageId.toString(), it.price.toDouble(), it.qty.toInt().toDouble()))
                }
            }
            Emarsys.getPredict().trackPurchase(transactionId, emarsysItems)
        }
    }

    /**
     * Sends a one-item cart; the arguments are reordered into PredictCartItem's id, price,
     * quantity order.
     */
    open fun trackCart(quantity: Double, itemId: String, totalPrice: Double) {
        if (EmarsysSdk.isEnabled()) {
            val emarsysItems = ArrayList<PredictCartItem>()
            emarsysItems.add(PredictCartItem(itemId, totalPrice, quantity))
            Emarsys.getPredict().trackCart(emarsysItems)
        }
    }

    open fun clearContact() {
        if (EmarsysSdk.isEnabled()) {
            Emarsys.clearContact()
        }
    }

    open fun setContact(value: String) {
        if (EmarsysSdk.isEnabled()) {
            // The contact field id is read from the shared EmarsysSdk instance on every call.
            val contactFieldId = EmarsysSdk.instance.contactFieldID
            Emarsys.setContact(contactFieldId, value)
        }
    }

    open fun trackItemView(itemId: String) {
        if (EmarsysSdk.isEnabled()) {
            Emarsys.getPredict().trackItemView(itemId)
        }
    }

    open fun trackCategoryView(name: String) {
        if (EmarsysSdk.isEnabled()) {
            // A fixed root prefix and " > " separator put name at the second level of the category
            // path.
            Emarsys.getPredict().trackCategoryView("首頁 > $name")
        }
    }

    open fun createInterceptors(showLog: Boolean, context: Context): List<Interceptor> {
        val interceptors = ArrayList<Interceptor>()

        interceptors.add(AgathaRequestInterceptor(context))
        interceptors.add(ShopApiRequestInterceptor(context, 4))
        interceptors.add(ShopApiRequestInterceptor(context, 1))
        interceptors.add(ShopApiRequestInterceptor(context, 6))
        interceptors.add(ShopApiRequestInterceptor(context, 0))
        interceptors.add(ShopApiRequestInterceptor(context, 5))

        interceptors.add(ShopIdMismatchInterceptor())

        // The logging interceptor sits after ShopIdMismatchInterceptor and before the final
        // ShopApiRequestInterceptor(context, 2), keeping that position in the list.
        if (showLog) {
            interceptors.add(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
        }

        interceptors.add(ShopApiRequestInterceptor(context, 2))
        return interceptors
    }
}
