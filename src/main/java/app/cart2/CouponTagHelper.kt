/*
 * Picks the coupon selector's tag label from string resources, using the offline text when the
 * flag is true and the online text otherwise.
 */
package app.cart2

import android.content.Context
import com.torlanix.R

class CouponTagHelper(val context: Context) {

    fun getTagText(isOffLine: Boolean): String {
        return if (isOffLine)
            context.getString(R.string.shoppingcart_coupon_selector_tag_offline)
        else
            context.getString(R.string.shoppingcart_coupon_selector_tag_online)
    }

}
