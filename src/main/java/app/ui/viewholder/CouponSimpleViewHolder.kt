/*
 * Wraps a list row whose root must be a CouponPointExchangeView2; any other view fails the cast.
 */
package app.ui.viewholder

import android.view.View
import app.coupon3.BaseViewHolder
import coupon.card.CouponPointExchangeView2

class CouponSimpleViewHolder(itemView: View) : BaseViewHolder(itemView) {
    var view: CouponPointExchangeView2 = itemView as CouponPointExchangeView2
}
