/*
 * Wraps a sale page as a cart item created at position 0, with a fixed quantity of 3, removability
 * taken from isSelectable, and promotions and gifts read live from the sale page. It also keeps a
 * replaceable delivery period.
 */
package app.cache.dc

import app.cart.CartSalePageItem
import com.torlanix.data.model.shoppingcart.v4.SalePageGiftList
import com.torlanix.data.model.shoppingcart.v4.TelreMex
import com.torlanix.data.model.shoppingcart.v4.SalePagePromotionList
import com.torlanix.data.model.shoppingcart.v4.SelectedDeliveryPeriod

class DeliverySalePageItem(
    salePage: TelreMex,
    cartId: Long,
    val isSelectable: Boolean,
    deliveryPeriod: SelectedDeliveryPeriod?,
    isDeliverInStorePageFlag: Boolean
) :
    CartSalePageItem(salePage, cartId, 0, isDeliverInStorePageFlag) {
    override val quantity: Int
        get() = itemType
    val itemType: Int = 3
    override val isRemovable: Boolean
        get() = isSelectable

    override val promotionList: List<SalePagePromotionList>
        get() = salePage.promotionList
    override val giftList: List<SalePageGiftList>
        get() = salePage.salePageGiftList

    private var period: SelectedDeliveryPeriod?
    override val deliveryPeriod: SelectedDeliveryPeriod?
        get() = period

    override fun setDeliveryPeriod(deliveryPeriod: SelectedDeliveryPeriod) {
        this.period = deliveryPeriod
    }

    override fun onIndexChanged(newPosition: Int) {
        salePage.qty = newPosition
    }

    /**
     * Seeds period from the constructor argument, so deliveryPeriod returns it until
     * setDeliveryPeriod replaces it.
     */
    init {
        this.period = deliveryPeriod
    }
}
