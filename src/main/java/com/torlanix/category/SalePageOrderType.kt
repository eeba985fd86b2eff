package com.torlanix.category

import listing.OrderType
import provider.AppContextProvider
import com.torlanix.R

/**
 * 商品排序方式
 */
enum class SalePageOrderType(
    private val orderType: String,
    private val mResourceId: Int
) : OrderType {
    /**
     * The first value is the API string; getByOrderType matches it ignoring case, so "newest"
     * gives NEWEST.
     */
    CURATOR("Curator", R.string.salepage_order_c),
    NEWEST("Newest", R.string.search_order_n),
    SALES("Sales", R.string.salepage_order_s),
    PAGE_VIEW("PageView", R.string.salepage_order_p),
    PRICE_HIGH_TO_LOW("PriceHighToLow", R.string.search_order_h),
    PRICE_LOW_TO_HIGH("PriceLowToHigh", R.string.search_order_l);

    override fun getOrderType(): String {
        return orderType
    }

    /**
     * Reads the label through the application context, so it follows the app locale at the time of
     * the call.
     */
    override fun getOrderTypeString(): String {
        return (AppContextProvider.getInstance().providerApplicationContext.getString(mResourceId))
    }

    companion object {
        @JvmStatic
        fun getByOrderType(orderType: String?): OrderType? {
            val allValues = values()
            for (value in allValues) {
                if (value.getOrderType().equals(orderType, ignoreCase = true)) {
                    return value
                }
            }
            return null
        }
    }
}
