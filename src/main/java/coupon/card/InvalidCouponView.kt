/*
 * Card for a coupon that can no longer be taken. updateButtonState greys the tag, title and member
 * level text with the 40% black color and swaps in the faded star icon. setDiscount shows an
 * invalid-styled "all redeemed" button.
 */
package coupon.card

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.torlanix.R
import app.resources2.DrawableIds
import app.resources2.StringIds

/**
 * View that displays coupons that are invalid, i.e. not redeemable.
 */
class InvalidCouponView @JvmOverloads constructor(context: Context) : GiftTicketCardView(context, null, 0) {

    override fun updateButtonState() {
        tagText.setBackgroundResource(DrawableIds.bg_coupon_offline_tag_invalid)
        tagText.setTextColor(
            ContextCompat.getColor(
                context, R.color.cms_color_black_40
            )
        )
        couponTitle.setTextColor(
            ContextCompat.getColor(
                context, R.color.cms_color_black_40
            )
        )
        memberLevel.setTextColor(
            ContextCompat.getColor(
                context, R.color.cms_color_black_40
            )
        )
        memberLevel.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.cms_color_black_40
            )
        )

        val bg = resources.getDrawable(DrawableIds.ic_star_shape_black_40, null)
        memberLevel.setCompoundDrawablesWithIntrinsicBounds(bg, null, null, null)
    }

    override fun setDiscount(discount: Double) {
        // The discount is ignored. No click listener or enabled state is set here, so both stay as
        // the base card left them.
        exchangeButton.apply {
            visibility = View.VISIBLE
            setBackgroundResource(DrawableIds.coupon_invalid_btn_bg)
            text = this@InvalidCouponView.context.getString(StringIds.all_coupon_redeemed)
        }
    }
}
