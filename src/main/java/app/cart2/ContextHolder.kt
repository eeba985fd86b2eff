/*
 * Pairs a Context with a CouponTagHelper built from that same Context.
 */
package app.cart2

import android.content.Context

class ContextHolder(val context: Context) {
    val helper = CouponTagHelper(context)
}
