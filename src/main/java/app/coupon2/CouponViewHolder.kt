/*
 * Fills a coupon list row, meaning its title, icon, price text and rule line, from a CouponData.
 * Price-discount coupons and free-shipping coupons each take their own branch. Text comes from
 * CouponRuleFormatter and from CouponStatusHelper type checks. Any other coupon kind only has its
 * rule drawable cleared and keeps whatever texts the views already held.
 */
package app.coupon2

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import app.cytero.CyteroUtils
import com.torlanix.R
import app.resources2.DrawableIds
import app.resources2.StringIds
import com.torlanix.data.model.cytero.ShippingCouponDiscountType
import com.torlanix.module.coupon.model.CouponData
import com.torlanix.module.coupon.service.CouponStatusHelper
import price.PriceFormatHelper

class CouponViewHolder(
    private val context: Context,
    private val mCouponTitle: TextView,
    private val mCouponTitleImage: ImageView,
    private val mPrice: TextView,
    private val mRule: TextView
) {
    @SuppressLint("SetTextI18n")
    fun bind(coupon: CouponData) {
        val ruleFormatter = CouponRuleFormatter(context)

        // Clears the star drawable from an earlier bind, because only the shipping branch with a
        // badge sets one again.
        mRule.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)

        if (coupon.isByPriceDiscount()) {
            // The birthday title applies if either the subtype or the main type counts as a
            // birthday type.
            if (CouponStatusHelper.isBirthdayType(coupon.couponSubType) || CouponStatusHelper.isBirthdayType(coupon.couponType)) {
                mCouponTitle.setText(StringIds.coupon_list_item_title_birthday)
                mCouponTitleImage.setImageResource(DrawableIds.gift_icon)
            } else {
                mCouponTitleImage.setImageResource(DrawableIds.icon_my_coupon)
                if (coupon.isSpecialCoupon()) {
                    mCouponTitle.setText(StringIds.coupon_list_item_title_first_download)
                } else {
                    mCouponTitle.setText(StringIds.coupon_list_item_title)
                }
            }
            mPrice.text = ruleFormatter.getDiscountText(coupon)
            mRule.text = ruleFormatter.buildRuleText(coupon)
            // Price-discount amounts use 40dp text and shipping coupons 26dp, so both branches
            // must set the size on the shared view.
            mPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 40f)
        } else if (coupon.isFreeShippingCoupon()) {
            mCouponTitle.text = context.getString(StringIds.coupon_list_shipping_coupon_title)
            mCouponTitleImage.setImageResource(DrawableIds.ic_shipping_coupon)
            // An unrecognized shipping discount type leaves the price text empty.
            mPrice.text = when (ShippingCouponDiscountType.from(coupon.discountType)) {
                ShippingCouponDiscountType.FreeShipping -> {
                    ruleFormatter.context.getString(StringIds.coupon_shipping_coupon_discount_free)
                }
                ShippingCouponDiscountType.FreeShippingByPercent -> {
                    ruleFormatter.context.getString(
                        StringIds.coupon_shipping_coupon_discount_percent,
                        CyteroUtils.getPercentText(
                            ruleFormatter.context,
                            coupon.discountPercent
                        )
                    )
                }
                ShippingCouponDiscountType.FreeShippingByPrice -> {
                    ruleFormatter.context.getString(
                        StringIds.coupon_shipping_coupon_discount_amount,
                        PriceFormatHelper.parse(coupon.discountPrice).toString()
                    )
                }
                else -> ""
            }
            // The badge shows when showInList is set or when exchangeEndText has any content.
            val showStarBadge = coupon.showInList || !coupon.exchangeEndText.isNullOrEmpty()
            if (showStarBadge) {
                val ic = context.getDrawable(DrawableIds.ic_star_shape_black)
                // The drawable is tinted before being attached, and a null drawable leaves the
                // rule without an icon.
                ic?.setTint(context.getColor(R.color.cms_color_black_20))
                mRule.setCompoundDrawablesRelativeWithIntrinsicBounds(ic, null, null, null)
                // The member-level hint, two spaces and the rule text are joined into one line
                // next to the star.
                mRule.text = context.getString(StringIds.coupon_rule_member_level_hint) +
                    "  " +
                    ruleFormatter.buildRuleText(coupon)
            } else {
                mRule.text = ruleFormatter.buildRuleText(coupon)
            }
            mPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26f)
        }
    }
}
