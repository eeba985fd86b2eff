/*
 * Wraps a list row whose root must be a PointExchangeCouponView; any other view fails the cast at
 * construction.
 */
package app.ui.viewholder

import android.view.View
import app.coupon3.BaseViewHolder
import coupon.card.PointExchangeCouponView

class PointExchangeCouponViewHolder(itemView: View) : BaseViewHolder(itemView) {
    var view: PointExchangeCouponView = itemView as PointExchangeCouponView
}
