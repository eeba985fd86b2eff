/*
 * Turns a coupon's amount threshold, piece count and assignment flags into localized rule lines,
 * and passes discount text through to CyteroUtils. Null or disabled coupons get an empty price
 * threshold. For the rule line they fall back to piece-count or flag-based texts.
 */
package app.coupon2

import android.content.Context
import app.cytero.CyteroUtils
import app.resources2.StringIds
import com.torlanix.module.coupon.model.CouponData
import price.PriceFormatHelper
import java.math.BigDecimal

class CouponRuleFormatter(val context: Context) {
    fun getDiscountText(coupon: CouponData): String = CyteroUtils.getDiscountText(context, coupon)

    fun getPriceThresholdText(coupon: CouponData?): String {
        if (coupon == null || !coupon.enabled) return ""

        val threshold = coupon.minAmount
        return PriceFormatHelper.parse(threshold)
            .withSymbol()
            .toString().let {
                // Only when both exchangeLocation and hasNormalCoupon are true is the
                // store-assigned wording used. The formatted price, symbol included, fills the
                // placeholder.
                if (coupon.exchangeLocation && coupon.hasNormalCoupon) {
                    context.getString(StringIds.coupon_rule_price_threshold_store_assigned).format(it)
                } else {
                    context.getString(StringIds.coupon_rule_price_threshold_unassigned).format(it)
                }
            }
    }

    fun buildRuleText(coupon: CouponData?): String {
        // A null or disabled coupon uses piece-count or flag texts, and a null coupon always ends
        // in the else branch with an empty string.
        return if (coupon == null || !coupon.enabled) {
            when {
                // Elvis binds tighter than >, so this reads (sortOrder ?: 0) > 0; for example,
                // sortOrder 3 gives count "3".
                coupon?.sortOrder ?: 0 > 0 -> {
                    val count = coupon?.sortOrder?.toString().orEmpty()
                    if (coupon?.exchangeable == true) {
                        context.getString(StringIds.coupon_rule_piece_threshold_assigned, count)
                    } else {
                        context.getString(StringIds.coupon_rule_piece_threshold_unassigned, count)
                    }
                }
                coupon?.exchangeable == true -> {
                    context.getString(StringIds.coupon_rule_assigned)
                }
                // Reached only when sortOrder is not positive and exchangeable is not true.
                coupon?.isFreeShippingCoupon() == true -> {
                    context.getString(StringIds.coupon_rule_unassigned)
                }
                else -> ""
            }
        } else {
            // A null minAmount prints as zero, and the price here is formatted without the
            // currency symbol.
            val threshold = coupon.minAmount ?: BigDecimal.ZERO
            if (coupon.exchangeable) {
                context.getString(
                    StringIds.coupon_rule_price_threshold_assigned,
                    PriceFormatHelper.parse(threshold).toString()
                )
            } else {
                context.getString(
                    StringIds.coupon_rule_price_threshold_unassigned,
                    PriceFormatHelper.parse(threshold).toString()
                )
            }
        }
    }
}
