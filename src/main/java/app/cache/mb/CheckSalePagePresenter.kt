/*
 * Contract the check sale page presenter offers to its fragment, dialog listeners and callbacks.
 * It covers lifecycle hooks, state restore, loading and refresh, and per-item operations such as
 * removal, moving to favorites, selection and tracking.
 */
package app.cache.mb

import android.os.Bundle
import app.cart.CartSalePageItem
import app.cart.SalePageItemInfo
import app.cart.promotion.NextStepAction
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4

interface CheckSalePagePresenter {
    fun onResume()

    fun applyCoupon(nextStepActionType: NextStepAction, nextStepActionPath: String)

    fun restoreState(savedInstanceState: Bundle)

    fun onPause()

    fun removeSaleItem(item: CartSalePageItem, itemPosition: Int)

    fun moveToFavorite(item: CartSalePageItem, itemPosition: Int)

    /**
     * Defaults to false. The dialog listener passes true for coupon repicks and for unknown codes.
     */
    fun setLoading(isTriggerApiDirectly: Boolean = false)

    fun refresh()

    fun reload()

    fun selectItem(item: CartSalePageItem)

    fun showGroup(position: Int, item: SalePageItemInfo)

    fun clear()

    fun countItems(vararg types: Int): Int

    fun setCount(count: Int)

    fun onItemAdded(wrapper: CartSalePageItem, itemCount: Int)

    fun confirmItem(item: CartSalePageItem)

    fun trackItem(item: CartSalePageItem)

    fun getShoppingCart(): ShoppingCartV4
}
