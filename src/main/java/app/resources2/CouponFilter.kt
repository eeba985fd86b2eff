/*
 * Implements CouponRules as a singleton. It picks the first coupon whose kind passes the
 * AnalyticsKeyProvider check, tests time windows against the app register time read from
 * MigrationPrefs, and matches type or kind strings against fixed lowercase names. The methods need
 * no particular call order, and kindFilter is the one field, shared by selectCoupon, pickBest and
 * isAllowedKind.
 */
package app.resources2

import app.config2.AnalyticsKeyProvider
import coupon2.CouponCheckData
import app.promotion2.CouponRules
import app.resources8.MigrationPrefs
import app.resources8.AppContext
import com.torlanix.R
import app.util2.toLowerCaseDefault
import com.torlanix.data.model.php.PhpCouponItem
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

object CouponFilter: CouponRules {

    private var kindFilter: AnalyticsKeyProvider = AnalyticsKeyProvider(0)

    /**
     * Returns the first entry in list order whose kind passes the filter, or null for a null list,
     * an empty list or no match.
     */
    override fun selectCoupon(couponFlagDataList: List<CouponCheckData>?): CouponCheckData? {
        if (couponFlagDataList != null) {
            for (coupon in couponFlagDataList) {
                val couponKind = coupon.kind
                if (kindFilter.isAppFirstDownloadKind(couponKind)) {
                    return coupon
                }
            }
        }
        return null
    }

    /**
     * Both bounds are inclusive, and the moment compared is the stored app register time, not the
     * current clock: with start 100 and end 200, a register time of 200 is in range.
     */
    override fun isInRange(start: Long, end: Long): Boolean {
        val now = MigrationPrefs.getInstance().appRegisterTime
        return start <= now && now <= end
    }

    override fun isUsable(item: PhpCouponItem): Boolean {
        try {
            val now = MigrationPrefs.getInstance().appRegisterTime

            // Start and end are parsed with the same pattern resource in the default locale, and a
            // ParseException from either date makes the method return false.
            val format = AppContext.getResources().getString(R.string.date_format_yyyy_mm_dd_hh_mm_ss)
            val formatter = SimpleDateFormat(format, Locale.getDefault())
            val startTime = formatter.parse(item.start_date)?.time

            val format2 = AppContext.getResources().getString(R.string.date_format_yyyy_mm_dd_hh_mm_ss)
            val formatter2 = SimpleDateFormat(format2, Locale.getDefault())
            val endTime = formatter2.parse(item.end_date)?.time

            // A null parse result on either side also yields false, as does a register time
            // outside the inclusive window.
            if (startTime != null && endTime != null && startTime <= now && now <= endTime) {
                return true
            }
        } catch (e: ParseException) {
            e.stackTrace
        }
        return false
    }

    /**
     * Each type check lowercases its input with toLowerCaseDefault before comparing, so the fixed
     * literals must stay lowercase.
     */
    override fun isCodeValid(type: String): Boolean {
        val lowercase = type.toLowerCaseDefault()
        return lowercase == "shopsinglecode"
    }

    override fun isCodeUsed(type: String): Boolean {
        val lowercase =type.toLowerCaseDefault()
        return lowercase == "shop"
    }

    override fun pickBest(activeList: ArrayList<PhpCouponItem>?): PhpCouponItem? {
        if (activeList != null) {
            for (coupon in activeList) {
                val couponKind = coupon.coupon.kind
                if (kindFilter.isAppFirstDownloadKind(couponKind)) {
                    return coupon
                }
            }
        }
        return null
    }

    override fun isKnownType(type: String): Boolean {
        val lowercase = type.toLowerCaseDefault()
        return lowercase == "familyfamiport"
    }

    override fun isBirthdayType(type: String): Boolean {
        val lowercase = type.toLowerCaseDefault()
        return lowercase == "torlanix"
    }

    fun hasUsageLeft(item: PhpCouponItem): Boolean {
        val coupon = item.coupon
        // The comparison is strict: with count_limit 5 and usage_limit 5 the coupon counts as
        // having no usage left.
        return coupon.count_limit > coupon.usage_limit
    }

    fun isFamilyCouponType(type: String): Boolean {
        val lowercase = type.toLowerCaseDefault()
        return lowercase == "familycoupon"
    }

    fun isAllowedKind(kind: String): Boolean {
        return kindFilter.isAppFirstDownloadKind(kind)
    }

    fun isMembershipCoupon(item: PhpCouponItem): Boolean {
        // A null coupon returns false; otherwise only the four listed lowercase kinds qualify.
        if (item.coupon != null) {
            val normalizedCouponKind = item.coupon.kind.toLowerCaseDefault()
            return normalizedCouponKind == "opencard" || normalizedCouponKind == "birthday" || normalizedCouponKind == "vip" || normalizedCouponKind == "locationwizard"
        }
        return false
    }

}
