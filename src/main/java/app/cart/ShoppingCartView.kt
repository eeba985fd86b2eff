/*
 * View contract the cart logic drives. It takes display values such as the tab, shipping area,
 * delivery text and totals, and changes single sale page items by cart id, position or item. It
 * also gives back the current cart, load type and cart token.
 */
package app.cart

import com.torlanix.data.model.shoppingcart.v4.ShippingArea
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import java.math.BigDecimal

interface ShoppingCartView {

    fun setTabPosition(position: Int)

    fun setShippingArea(shippingArea: ShippingArea)

    fun setDeliveryPeriodAt(Index: Int, deliveryPeriodId: Long)

    fun setDeliveryMessage(deliveryMessage: String, deliveryInfoBanner: String)

    fun setTotals(amount: BigDecimal, totalDiscount: BigDecimal)

    fun setLoadType(loadType: CartLoadType)

    /**
     * Stores the cart's raw JSON as the current cart data.
     */
    fun saveCartJson(json: String)

    fun removeSalePage(cartId: Long)

    fun selectSalePage(cartSalePageItem: CartSalePageItem)

    /**
     * Unlike selectSalePage, accepts a null item.
     */
    fun deselectSalePage(cartSalePageItem: CartSalePageItem?)

    fun replaceSalePage(cartSalePageItem: CartSalePageItem)

    /**
     * Removes by list position, whereas removeSalePage and deleteCartItem take a cart id.
     */
    fun removeSalePageAt(position: Int)

    /**
     * Checked flags are keyed by String here, while setGiftSelections keys gift flags by Long.
     */
    fun setCheckedItems(id: Int, items: HashMap<String, Boolean>)

    fun setGiftSelections(giftSelections: HashMap<Long, Boolean>)

    fun updateSalePage(cartSalePageItem: CartSalePageItem)

    fun refresh()

    fun setCustomerNote(customerNote: String)

    fun clearSelection()

    fun clearCart()

    fun setStep(step: Int)

    fun setLoading(loading: Boolean)

    fun deleteCartItem(cartId: Long)

    val shoppingCart: ShoppingCartV4

    fun getLoadType(): CartLoadType

    fun getCartToken(): String

    /**
     * Values set through setLoadType and read back by getLoadType.
     */
    enum class CartLoadType {
        FromJson,

        GetShoppingCart,

        Calculate
    }
}
