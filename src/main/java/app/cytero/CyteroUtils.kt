/*
 * Shared helpers for coupon details: date formatting, localized discount and max-discount text,
 * and classification of the discount-type and kind strings. The text helpers read the language and
 * string resources through the given Context, while the classifiers are plain string comparisons
 * that toCouponType and the mappers in this package reuse. getDiscountText and getMaxDiscountText
 * branch on isByPercent in opposite ways, so a change to one should be checked against the other.
 */
package app.cytero

import android.content.Context
import app.config2.CouponType
import app.locale.LocaleHelper
import app.resources.StringIds
import app.resources8.StringResourceIds
import app.util3.DateUtils
import com.torlanix.data.model.cytero.CyteRoDetail
import com.torlanix.data.model.cytero.IECoupon
import com.torlanix.data.model.cytero.ShippingCouponDiscountType
import price.PriceFormatHelper
import currency.CurrencySettings
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Date
import java.util.Locale

object CyteroUtils {

    /** CyteRo time format.  */
    @JvmStatic
    fun formatDate(context: Context, date: Date): String =
        DateUtils.formatDate(date.time, context.getString(StringIds.date_format_yyyy_mm_dd))

    // Chinese shows the share paid (0.75 -> "75", 0.7 -> "7"), other languages the percentage taken off
    @JvmStatic
    fun getPercentText(context: Context, percent: Double): String {
        // The language code comes from LocaleHelper using currency settings built from this
        // context, and only the exact value "zh" takes the first branch.
        val settings = CurrencySettings(context)
        if (LocaleHelper.getLanguage2(settings) == "zh") {
            // Multiplies by 100 in BigDecimal, truncates toward zero, and then removes every 0
            // character from the digits, not only trailing ones.
            return BigDecimal
                .valueOf(percent)
                .multiply(BigDecimal.valueOf(100))
                .toBigInteger()
                .toString()
                .replace("0", "")
        } else {
            val bigDecimal = BigDecimal.valueOf(percent)
            // Computes 100 minus percent times 100 and truncates, e.g. 0.75 gives 25 and 0.855
            // gives 100 - 85.5 = 14.5, shown as 14.
            return BigDecimal.valueOf(100).subtract(bigDecimal.multiply(BigDecimal.valueOf(100))).toBigInteger()
                .toString()
        }
    }

    /**
     * Percent coupons show the percentage through the shop_home_cytero_discount format string. All
     * others, including a null discount type, show discountPrice, formatted by the object that
     * formatAmount returns with isRounded set before toString.
     */
    @JvmStatic
    fun getDiscountText(context: Context, cyteRo: IECoupon): String {
        return if (cyteRo.discountTypeDef != null &&
            isByPercent(cyteRo.discountTypeDef)
        ) {
            context.getString(
                StringResourceIds.shop_home_cytero_discount,
                getPercentText(context, cyteRo.discountPercent)
            )
        } else {
            PriceFormatHelper.formatAmount(cyteRo.discountPrice).apply {
                isRounded = true
            }.toString()
        }
    }

    /**
     * This is the reverse of getDiscountText's split: for percent coupons the max discount limit
     * is shown as a rounded amount, otherwise the limit is read as a fraction and shown as a whole
     * percentage.
     */
    @JvmStatic
    fun getMaxDiscountText(context: Context, cyteRo: IECoupon): String {
        return if (cyteRo.discountTypeDef != null && isByPercent(cyteRo.discountTypeDef)) {
            PriceFormatHelper.formatAmount(cyteRo.cyteRoMaxDiscountLimit).apply {
                isRounded = true
            }.toString()
        } else {
            val percent = cyteRo.cyteRoMaxDiscountLimit.multiply(BigDecimal.valueOf(100))
            // DecimalFormat("0") drops the decimals with its default half-even rounding, e.g.
            // 0.125 becomes 12.5 and prints as "12".
            context.getString(StringResourceIds.common_percent, DecimalFormat("0").format(percent))
        }
    }

    @JvmStatic
    fun toCouponType(discountTypeDef: String): CouponType? {
        return when {
            // Both percent and price discounts map to the plain CYTERO type; unknown values give
            // null.
            isByPercent(discountTypeDef) || "byprice".equals(discountTypeDef, ignoreCase = true) -> CouponType.CYTERO
            // The checks run in order: percent and price first, then gift, then shipping.
            isGift(discountTypeDef) -> CouponType.GIFT_COUPON
            isShippingCoupon(discountTypeDef) -> CouponType.SHIPPING_COUPON
            else -> null
        }
    }

    @JvmStatic
    fun isByPercent(discountTypeDef: String): Boolean {
        return "bypercent".equals(discountTypeDef, ignoreCase = true)
    }

    @JvmStatic
    fun isGift(discountTypeDef: String): Boolean {
        return "gift".equals(discountTypeDef, ignoreCase = true)
    }

    @JvmStatic
    fun isShippingCoupon(discountTypeDef: String): Boolean {
        // Shipping status is delegated entirely to ShippingCouponDiscountType.from, and any
        // non-null result counts.
        return ShippingCouponDiscountType.from(discountTypeDef) != null
    }

    @JvmStatic
    fun isFirstDownload(discountTypeDef: String): Boolean {
        // Unlike isByPercent and isGift, this lowercases with the default locale and compares
        // exactly instead of using equals with ignoreCase.
        return discountTypeDef.lowercase(Locale.getDefault()) == "firstdownload"
    }

    @JvmStatic
    fun isDrawOut(typeDef: String): Boolean {
        return typeDef.lowercase(Locale.getDefault()) == "drawout"
    }

    @JvmStatic
    fun isInPeriod(time: Long, cyteRo: CyteRoDetail): Boolean {
        val startDate = cyteRo.StartDateTime.timeLong
        val endDate = cyteRo.EndDateTime.timeLong
        // Both ends are inclusive, so a time equal to either bound counts as inside the period.
        return time in startDate..endDate
    }

    @JvmStatic
    fun isBasicCouponType(cyteRoTypeDef: String): Boolean {
        // A subset of the kinds CyteroTypeFilter accepts: firstdownload and code are excluded.
        return cyteRoTypeDef.lowercase(Locale.getDefault()) == "drawout" ||
            cyteRoTypeDef.lowercase(Locale.getDefault()) == "opencard" ||
            cyteRoTypeDef.lowercase(Locale.getDefault()) == "birthday"
    }
}
