package app.cart2

import android.content.Context
import app.resources6.StringResourceIds

class CouponTagHelper(val context: Context) {

    /**
     * Picks the offline or online tag label from string resources in the given context.
     */
    fun getTagText(isOffLine: Boolean): String {
        return if (isOffLine)
            context.getString(StringResourceIds.shoppingcart_coupon_selector_tag_offline)
        else
            context.getString(StringResourceIds.shoppingcart_coupon_selector_tag_online)
    }

}
