/*
 * A variant of GiftTicketCardView for coupons bought with points. updateButtonState puts a black
 * star on the member level. setDiscount turns the exchange button into a themed, clickable point
 * price.
 */
package coupon.card

import android.content.Context
import android.view.View
import app.renvetro.ClickDispatcher
import app.resources2.DrawableIds
import app.resources2.StringIds
import theme.ThemeManager

class CouponPointExchangeView2 @JvmOverloads constructor(
    context: Context
) : GiftTicketCardView(context, null, 0) {
    @JvmField
    var exchangeListener: CouponActionListener? = null

    override fun updateButtonState() {
        val drawable = resources.getDrawable(DrawableIds.ic_star_shape_black, null)
        memberLevel.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    /**
     * discount is truncated by toInt, so 99.9 points shows as "99". Clicks go to a ClickDispatcher
     * built with this card.
     */
    override fun setDiscount(discount: Double) {
        exchangeButton.visibility = View.VISIBLE
        exchangeButton.text = context.getString(
            StringIds.coupon_point_exchange_list_point_exchange,
            discount.toInt().toString()
        )
        ThemeManager.getInstance().styleButton(exchangeButton)
        exchangeButton.setOnClickListener(ClickDispatcher(this))
    }

    fun setOnClickExchangeListener(listener: CouponActionListener) {
        exchangeListener = listener
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
