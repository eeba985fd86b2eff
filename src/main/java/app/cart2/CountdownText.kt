/*
 * Builds a countdown label in the regular red colour: a string-resource prefix followed by the
 * time left until expireTime as hours : minutes : seconds.
 */
package app.cart2

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import app.favorite2.SpannableHelper
import com.torlanix.R


fun formatCountdown(context: Context, expireTime: Long, nowTime: Long): CharSequence {
    val template = context.getString(R.string.shoppingcart_coupon_selector_expire_time_countdown)
    // The difference is divided by 1000 to get whole seconds, e.g. 3,725,000 gives 3725 s, 62 min,
    // so h=1, m=2, s=5; once expired all three are zero, and hours are not capped.
    val (h, m, s) = if (expireTime >= nowTime) {
        val timeout = (expireTime - nowTime) / 1000
        val tms = timeout / 60
        Triple((tms / 60).toInt(), (tms % 60).toInt(), (timeout % 60).toInt())
    } else {
        Triple(0, 0, 0)
    }
    val content = template + String.format("%02d : %02d : %02d", h, m, s)
    return SpannableStringBuilder().apply {
        SpannableHelper.appendWithSpan(
            this, content,
            ForegroundColorSpan(context.getColor(R.color.cms_color_regularRed))
        )
    }
}
