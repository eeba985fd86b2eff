/*
 * A spacer list item that reports a top spacing of 14dp, in pixels, through position and a fixed
 * 30 through quantity.
 */
package app.promotion5

import display.DisplayUtils
import app.cart.SalePageItemInfo

class PromotionItemSpacing: SalePageItemInfo {

    private val mTopSpacing: Int = DisplayUtils.dpToPx(14f)
    private val mBottomSpacing: Int = 30

    override val quantity: Int get() {
        return mBottomSpacing
    }

    override val position: Int get() {
        return mTopSpacing
    }

}
