/*
 * Logs a Firebase "purchase" event from a shopping cart. The FirebaseAnalytics instance is created
 * lazily on first use, and only at that moment is the member code set as user id when a session is
 * active. logPurchase fills a Bundle with order fields and removes duplicate cart lines. It then
 * attaches one item Bundle per remaining line.
 */
package app.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import app.common.ReflectionUtils
import app.resources8.AppContext
import app.resources8.MemberPrefs
import com.google.firebase.analytics.FirebaseAnalytics
import com.torlanix.data.model.shoppingcart.v4.TelreMex
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4

class FirebasePurchaseTracker {
    private val firebaseAnalytics: FirebaseAnalytics by lazy {
        val analytics = FirebaseAnalytics.getInstance(AppContext.application)
        // Runs only once per tracker instance, so a session that starts after the first access
        // does not set the user id through this path.
        if (ReflectionUtils.hasActiveSession()) {
            val memberPrefs = MemberPrefs()
            val memberCode = memberPrefs.getMemberCode()
            analytics.setUserId(memberCode)
            analytics.setUserProperty("uid", memberCode)
        }
        analytics
    }

    fun getAnalytics() = firebaseAnalytics

    fun logPurchase(
        shoppingCartV4: ShoppingCartV4,
        currency: String?,
        value: Double?,
        transactionIdToPurchase: String?,
        extraFee: Double?,
        shippingFee: Double?,
        usedCoupon: String?
    ) {
        val params = Bundle()
        params.putString("currency", currency)

        value?.let {
            params.putDouble("value", it)
        }
        params.putString("transaction_id", transactionIdToPurchase)

        shippingFee?.let {
            params.putDouble("shipping", shippingFee)
        }
        params.putString("coupon", usedCoupon)
        val shoppingCartData = shoppingCartV4.shoppingCartData
        // With no cart data or no selected group, the key is still stored with a null value.
        params.putString(
            "payment_type",
            shoppingCartData?.selectedCheckoutPayTypeGroup?.displayName
        )
        params.putString(
            "shipping_type",
            shoppingCartData?.selectedCheckoutShippingTypeGroup?.name
        )

        // Keyed by page and SKU id; LinkedHashMap keeps first-seen order. A later line with the
        // same pair is dropped, not merged, so lines (5, 7) with qty 1 and then (5, 7) with qty 2
        // give one item with quantity 1.
        val products: LinkedHashMap<Pair<Int?, Int?>, TelreMex> = LinkedHashMap()
        shoppingCartData?.salePageGroupList?.forEach { salePageGroup ->
            salePageGroup.telreMex.forEach { salePage ->
                val key = Pair(
                    salePage.salePageId,
                    salePage.saleProductSKUId
                )
                if (!products.containsKey(key)) {
                    products[key] = salePage
                }
            }
        }

        val items = products.toList().map {
            val element = it.second
            bundleOf(
                "item_id" to element.salePageId.toString(),
                "item_name" to element.title,
                "quantity" to element.qty.toInt().toLong(),
                "price" to element.averagePayment.toDouble(),
                "part_number" to element.saleProductSkuOuterId
            )
        }.toTypedArray()
        params.putParcelableArray("items", items)

        getAnalytics().logEvent("purchase", params)
    }
}
