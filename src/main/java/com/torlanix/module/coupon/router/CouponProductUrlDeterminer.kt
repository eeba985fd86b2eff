package com.torlanix.module.coupon.router

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.router.log.groupValue
import app.route.args.CouponRouteFactory
import app.util2.UrlSchemeChecker

/**
 * Opens the coupon product page for "/cytero/detail/<id>" links and records whether the link came
 * from a promotion.
 */
object CouponProductUrlDeterminer : UrlDeterminer() {

    /**
     * The "from" group captures a query containing "redirectactivity"; "?x=1" matches with the
     * group left empty.
     */
    private val pattern = Regex(".*/ecoupon/detail/(?<couponId>\\d+)(?:/[^?]*|)(?:\\?(?<from>.*redirectactivity.*)?.*)?", RegexOption.IGNORE_CASE)

    override fun matches(target: String): Boolean {
        return UrlSchemeChecker.matches(target, pattern)
    }

    override fun buildRouteMeta(target: String, context: Context): RouteMeta {
        val matcher = pattern.toPattern().matcher(target)
        // Falls back to "0" when no couponId is captured, so toLong below does not receive null.
        val couponId = matcher.groupValue("couponId") ?: "0"
        // a "redirectactivity" query marks the link as coming from a promotion
        val fromType = matcher.groupValue("from").let { group ->
            if (group.isNullOrEmpty()) {
                "arg_from_other"
            } else {
                "arg_from_promotion"
            }
        }
        return CouponRouteFactory.routeCouponProduct(
            couponId = couponId.toLong(),
            slaveId = 0L,
            from = fromType,
        )
    }
}
