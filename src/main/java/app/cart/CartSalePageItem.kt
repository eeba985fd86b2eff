/*
 * Abstract cart row over a TelreMex sale page. The constructor fixes the page, cart id, position
 * and snap-up flag. Most properties read through to salePage on each access, and the open members
 * stay false, null or no-op until a subclass overrides them.
 */
package app.cart

import com.torlanix.data.model.shoppingcart.v4.SalePageGiftList
import com.torlanix.data.model.shoppingcart.v4.TelreMex
import com.torlanix.data.model.shoppingcart.v4.SalePagePromotionList
import com.torlanix.data.model.shoppingcart.v4.SelectedDeliveryPeriod
import java.math.BigDecimal

/**
 * Declares no quantity, so every concrete subclass must supply SalePageItemInfo.quantity; position
 * comes from the constructor.
 */
abstract class CartSalePageItem(
    val salePage: TelreMex,
    val cartId: Long,
    override val position: Int,
    val isSnapUp: Boolean = false
) : SalePageItemInfo {

    var checked: Boolean = false

    /**
     * Nullable and separate from checked; nothing here keeps the two in step.
     */
    var checkedValue: Boolean? = null

    open val isRemovable: Boolean
        get() = false

    open val promotionList: List<SalePagePromotionList>?
        get() = null

    /**
     * Non-null assertion: throws NullPointerException when the page's qty is null, as do qtyLimit,
     * salePageId, salePageGroupSeq and saleProductSkuId.
     */
    val qty: Int
        get() = salePage.qty!!

    val qtyLimit: Int
        get() = salePage.qtyLimit!!

    val totalDiscount: BigDecimal?
        get() = salePage.totalDiscount

    val totalPayment: BigDecimal?
        get() = salePage.totalPayment

    val picUrl: String?
        get() = salePage.picUrl

    val salePageId: Int
        get() = salePage.salePageId!!

    val salePageGroupSeq: Int
        get() = salePage.salePageGroupSeq!!

    val title: String?
        get() = salePage.title

    val skuPropertyDisplay: String?
        get() = salePage.skuPropertyDisplay

    val isPointsPayPair: Boolean
        get() = salePage.isPointsPayPair

    /**
     * With no points pair these three read 0, 0 and BigDecimal.ZERO, which cannot be told apart
     * from a pair whose values are zero.
     */
    val pointsPayId: Int
        get() = salePage.getPointsPayPair()?.PointsPayId ?: 0

    val pointsPairs: Int
        get() = salePage.getPointsPayPair()?.PairsPoints ?: 0

    val pointsPairsPrice: BigDecimal
        get() = salePage.getPointsPayPair()?.PairsPrice ?: BigDecimal.ZERO

    open val giftList: List<SalePageGiftList>?
        get() = null

    val saleProductSkuId: Int
        get() = salePage.saleProductSKUId!!

    open val deliveryPeriod: SelectedDeliveryPeriod?
        get() = null

    open fun onIndexChanged(index: Int) {}

    open fun setDeliveryPeriod(selectedDeliveryPeriod: SelectedDeliveryPeriod) {}
}
