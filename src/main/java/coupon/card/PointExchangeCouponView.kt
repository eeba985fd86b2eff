/*
 * Card for a coupon bought with points. The button shows the point cost, taken from the discount.
 */
package coupon.card

import android.content.Context
import android.view.View
import app.resources2.DrawableIds
import app.resources2.StringIds

/**
 * View that displays coupons that are redeemable through exchanging points.
 */
class PointExchangeCouponView @JvmOverloads constructor(context: Context) : GiftTicketCardView(context, null, 0) {

	override fun updateButtonState() {
		val bg = resources.getDrawable(DrawableIds.ic_star_shape_black, null)
		memberLevel.setCompoundDrawablesWithIntrinsicBounds(bg, null, null, null)
	}

	override fun setDiscount(discount: Double) {
		exchangeButton.apply {
			visibility = View.VISIBLE
			setBackgroundResource(DrawableIds.coupon_invalid_btn_bg)
			// toInt truncates toward zero, so a discount of 150.9 shows as 150 points.
			text = this@PointExchangeCouponView.context.getString(
				StringIds.coupon_point_exchange_list_point_exchange,
				discount.toInt().toString()
			)
		}
	}
}
