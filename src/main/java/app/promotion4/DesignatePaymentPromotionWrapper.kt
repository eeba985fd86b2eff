/*
 * Cart list item holding the promotion rows and an expanded flag that the expandable holder reads
 * and clears. quantity reports a fixed 32 and position reports 14dp in pixels.
 */
package app.promotion4

import display.DisplayUtils
import app.cart.SalePageItemInfo

data class DesignatePaymentPromotionWrapper(
        val items: List<CreditCardPromotionItemWrapper>,
        var isExpanded: Boolean = false
) : SalePageItemInfo {

    override val quantity: Int
        get() = itemHeight

    override val position: Int
        get() = padding
    private val padding = DisplayUtils.dpToPx(14f)
    private val itemHeight: Int = 32
}
