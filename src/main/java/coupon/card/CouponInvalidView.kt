/*
 * Gives the GiftTicketCardView card its unusable look by overriding two of its hooks.
 * updateButtonState greys the tag, the title and the member level. setDiscount shows a disabled
 * exchange button.
 */
package coupon.card

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.torlanix.R
import app.resources2.DrawableIds
import app.resources2.StringIds

class CouponInvalidView @JvmOverloads constructor(
    context: Context
) : GiftTicketCardView(context, null, 0) {
    /**
     * Every text here uses cms_color_black_40, and the star icon is swapped for its black_40
     * version to match.
     */
    override fun updateButtonState() {
        tagText.setBackgroundResource(DrawableIds.bg_coupon_offline_tag_invalid)

        tagText.setTextColor(
            ContextCompat.getColor(context, R.color.cms_color_black_40)
        )
        couponTitle.setTextColor(
            ContextCompat.getColor(context, R.color.cms_color_black_40)
        )
        memberLevel.setTextColor(
            ContextCompat.getColor(context, R.color.cms_color_black_40)
        )
        memberLevel.setTextColor(
            ContextCompat.getColor(context, R.color.cms_color_black_40)
        )

        val drawable = resources.getDrawable(DrawableIds.ic_star_shape_black_40, null)
        memberLevel.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    /**
     * The discount argument is not displayed. Instead, the disabled button states why the coupon
     * cannot be taken: invalid when collectRestricted is true, and out of stock otherwise.
     */
    override fun setDiscount(discount: Double) {
        exchangeButton.visibility = View.VISIBLE
        exchangeButton.setBackgroundResource(DrawableIds.coupon_invalid_btn_bg)
        exchangeButton.isEnabled = false
        exchangeButton.text = if (coupon.collectRestricted) {
            context.getString(
                StringIds.coupon_list_item_status_invalidate
            )
        } else {
            context.getString(StringIds.coupon_list_item_status_out_of_stock)
        }
    }
}
