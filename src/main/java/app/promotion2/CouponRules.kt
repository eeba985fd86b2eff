/*
 * Declares coupon checks: type recognition, date range, usability, code validity and use, and
 * choosing one coupon from a list. The rules themselves are left to implementations.
 */
package app.promotion2

import com.torlanix.data.model.php.PhpCouponItem
import coupon2.CouponCheckData

interface CouponRules {
    fun isKnownType(type: String): Boolean

    fun isBirthdayType(type: String): Boolean

    fun isInRange(startDateTime: Long, endDateTime: Long): Boolean

    fun isUsable(coupon: PhpCouponItem): Boolean

    fun isCodeValid(code: String): Boolean

    fun isCodeUsed(code: String): Boolean

    fun pickBest(coupons: ArrayList<PhpCouponItem>?): PhpCouponItem?

    fun selectCoupon(coupons: List<CouponCheckData>?): CouponCheckData?
}
