/*
 * Sort orders for a product list. Each constant pairs a key string, read by getByOrderType, with a
 * string resource for the button label. The enum implements OrderTypeProvider, so callers that
 * need the enum cast the result back.
 */
package com.torlanix.category

import app.route.OrderTypeProvider
import app.resource.ContextResourceProvider
import com.torlanix.R

/**
 * 商品排序方式
 */
enum class SalePageOrderType(
    override val orderType: String,
    private val mResourceId: Int
) : OrderTypeProvider {
    CURATOR("Curator", R.string.salepage_order_c),
    NEWEST("Newest", R.string.search_order_n),
    SALES("Sales", R.string.salepage_order_s),
    PAGE_VIEW("PageView", R.string.salepage_order_p),
    PRICE_HIGH_TO_LOW("PriceHighToLow", R.string.search_order_h),
    PRICE_LOW_TO_HIGH("PriceLowToHigh", R.string.search_order_l);

    /**
     * Resolved from the application context on every read, so the label follows the current locale
     * rather than a cached value.
     */
    override val orderTypeString: String
        get() = (ContextResourceProvider.getInstance().providerAppContext.getString(mResourceId))

    companion object {
        // The key match ignores case: "newest" and "NEWEST" both give NEWEST. A null or unknown
        // key gives null. The declared return type is OrderTypeProvider?, so TelreMexFragment
        // casts it back to SalePageOrderType?.
        @JvmStatic
        fun getByOrderType(orderType: String?): OrderTypeProvider? {
            val allValues = values()
            for (value in allValues) {
                if (value.orderType.equals(orderType, ignoreCase = true)) {
                    return value
                }
            }
            return null
        }
    }
}
