/*
 * Success callback for adding a sale item to the trace list. It records the item in the fragment's
 * trace cache and posts a change event. It then updates the presenter and fragment and logs three
 * analytics events.
 */
package app.cache.mb

import com.torlanix.R
import app.cart.CartSalePageItem
import app.trace.TraceActionCallback
import com.torlanix.module.shoppingcart.ui.checksalepage.ShoppingCartCheckSalePageFragment
import de.greenrobot.event.EventBus

class CheckSalePageTraceSuccessListener(
    private val fragment: ShoppingCartCheckSalePageFragment,
    private val wrapper: CartSalePageItem,
    private val itemPosition: Int
) : TraceActionCallback {

    override fun onSuccess() {
        // Cache the traced sale page id locally
        val traceCache = fragment.traceSalePageCache
        // The id is stored under its own string form as the key, so tracing the same item twice
        // overwrites one entry instead of adding a second. apply writes in the background.
        val salePageId = wrapper.salePageId
        traceCache.prefs.edit().putInt(salePageId.toString(), salePageId).apply()
        traceCache.updateCount()
        // Posts a plain String event on the default bus, so only subscribers to String events
        // receive it.
        EventBus.getDefault().post("onTraceItemAddOrRemoveSuccess")
        fragment.presenter.onItemAdded(wrapper, itemPosition)
        fragment.onTraceItemAdded()
        fragment.gaTracker.trackEventWithLabel(
            fragment.getString(R.string.ga_data_category_favorite_shoppingcart),
            fragment.getString(R.string.ga_data_action_favorite_add_trace),
            wrapper.salePageId.toString()
        )
        fragment.gaTracker.trackAddToWishList(
            wrapper.salePageId.toString(),
            wrapper.title,
            wrapper.salePage.price?.toDouble(),
            fragment.getString(R.string.fa_shopping_cart),
            null,
            null
        )
        fragment.gaTracker.trackAddToWishListDetail(
            wrapper.salePageId.toString(),
            wrapper.title,
            wrapper.salePage.price?.toDouble(),
            wrapper.saleProductSkuId.toString(),
            wrapper.skuPropertyDisplay,
            wrapper.qty.toLong(),
            null
        )
    }
}
