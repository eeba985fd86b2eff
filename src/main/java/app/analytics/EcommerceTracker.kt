/*
 * Turns purchase and deep-link activity into tracking hits and sends them through an
 * AnalyticsTracker that each instance owns. For a purchase, the inner EventParamsBuilder turns
 * named values into numbered evtk/evtv slots. addItemParams then appends numbered fields for each
 * cart line, and the whole map goes to sendV2. A deep link sends only the dl key.
 * addPrefixedParams copies caller entries under a "cbd." prefix.
 */
package app.analytics

import android.content.Context
import app.resources8.MemberPrefs
import com.torlanix.data.model.shoppingcart.v4.SalePageGroupList
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4

class EcommerceTracker(
    context: Context,
    idManager: MemberPrefs,
    timeProvider: TimeProvider,
    advertisingIdProvider: AdvertisingIdProvider
) {
    /**
     * Each EcommerceTracker builds its own AnalyticsTracker, so the package lookup and
     * display-metric work in its init runs once per instance.
     */
    val tracker = AnalyticsTracker(context, idManager, timeProvider, advertisingIdProvider)

    fun trackPurchase(
        currency: String?,
        value: Double?,
        transactionIdToPurchase: String?,
        extraFee: Double?,
        shippingFee: Double?,
        usedCoupon: String?,
        shoppingCartV4: ShoppingCartV4
    ) {
        val paramsBuilder = EventParamsBuilder()
        // Null values are stored here but skipped by build, so currency, transaction_id and coupon
        // get slots only when non-null.
        paramsBuilder.put("currency", currency)
        value?.let {
            paramsBuilder.put("value", it)
        }
        paramsBuilder.put("transaction_id", transactionIdToPurchase)
        shippingFee?.let {
            paramsBuilder.put("shipping", it)
        }
        paramsBuilder.put("coupon", usedCoupon)
        paramsBuilder.setEventName("ecommerce_purchase")
        // Example: currency "USD" and value 12.5 with the other fields null gives two slots. Each
        // has an evtk holding "currency" or "value", one with an evtvs and one with an evtvd
        // entry. Slot numbers follow HashMap iteration order, not put order.
        val params: HashMap<String, String> = paramsBuilder.build()

        val shoppingCartData = shoppingCartV4.shoppingCartData
        // Item numbering continues across groups, so each item keeps its own item_id_N and so on.
        shoppingCartData?.salePageGroupList?.forEach { list ->
            addItemParams(params, list)
        }

        tracker.sendV2(params)
    }

    fun addItemParams(
        params: HashMap<String, String>,
        salePageGroupList: SalePageGroupList
    ) {
        // Starts after the item_id_ keys already present. The build result has none, so the first
        // group starts at 1; a group of two after three earlier items uses 4 and 5.
        var index = params.keys.count { it.startsWith("item_id_") } + 1
        for (salePageData in salePageGroupList.telreMex) {
            params["item_id_$index"] = salePageData.salePageId.toString()
            params["item_name_$index"] = salePageData.title
            params["sku_id_$index"] = salePageData.saleProductSKUId.toString()
            params["sku_name_$index"] = salePageData.skuPropertyDisplay
            params["quantity_$index"] = salePageData.qty.toString()
            // averagePayment is written as a Double string, e.g. 100 becomes "100.0".
            params["price_$index"] = salePageData.averagePayment.toDouble().toString()
            index++
        }
    }

    fun trackDeepLink(queryString: String) {
        val params = HashMap<String, String>()

        // A query "a=1&b=2" is sent as "?a=1&b=2"; an empty query sends just "?".
        params["dl"] = "?$queryString"

        tracker.sendV2(params)
    }

    fun addPrefixedParams(
        params: HashMap<String, String>,
        customParams: HashMap<String, String>?
    ) {
        // A null or empty map adds nothing; an existing key with the same "cbd." name is
        // overwritten.
        if (!customParams.isNullOrEmpty()) {
            for (entry in customParams.entries) {
                val key = entry.key
                val value = entry.value
                value?.let {
                    params["cbd.$key"] = value
                }
            }
        }
    }

    /**
     * Builder to build params to send to tracking server.
     */
    inner class EventParamsBuilder {
        private val eventNameKey: String = "evtn"
        /**
         * A HashMap, so build walks entries in hash order rather than insertion order.
         */
        private var extras = HashMap<String, Any?>()
        private val params = HashMap<String, String>()
        /**
         * Filled with the 1-based slot index, e.g. slot 2 gives "evtk2" and "evtvs2".
         */
        private val keyFormat = "evtk%d"
        private val stringValueFormat = "evtvs%d"
        private val intValueFormat = "evtvi%d"
        private val doubleValueFormat = "evtvd%d"

        fun put(key: String, value: Any?) {
            extras[key] = value
        }

        fun setEventName(value: String) {
            params[eventNameKey] = value
        }

        /**
         * Null values are skipped without using up an index, so slots stay contiguous. Int and
         * Long share the evtvi format, and a value of any other type gets its evtk key but no
         * value entry. The builder's own map is returned, not a copy.
         */
        fun build(): HashMap<String, String> {
            var index = 1
            for (pair in extras) {
                val value = pair.value ?: continue
                val key = pair.key
                params[keyFormat.format(index)] = key
                when (value) {
                    is String -> {
                        params[stringValueFormat.format(index)] = value
                    }
                    is Double -> {
                        params[doubleValueFormat.format(index)] = value.toString()
                    }
                    is Int -> {
                        params[intValueFormat.format(index)] = value.toString()
                    }
                    is Long -> {
                        params[intValueFormat.format(index)] = value.toString()
                    }
                }
                index++
            }
            return params
        }
    }
}
