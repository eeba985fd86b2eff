/*
 * Forwards analytics calls to whatever object is held in target and, on a click, fills a
 * CouponDetailView with the detail rows of a shipping coupon. Each tracking override casts target
 * to TrackingCallback and passes its arguments through unchanged, and the public track* wrappers
 * only call those overrides. onClick instead casts target to CouponDetailView, so what target
 * holds decides which methods can run. A shared instance comes from getInstance.
 */
package app.callbacks

import android.view.View

import app.coupon2.CouponRuleFormatter
import price.PriceFormatHelper
import app.resources2.StringIds

import com.torlanix.data.model.cytero.ShippingCouponDiscountType
import com.torlanix.module.coupon.model.CouponData

import coupon.detail.CouponClickCallback
import coupon.detail.CouponDetailView

import java.math.BigDecimal

class CouponDetailPresenter : TrackingCallback, CouponClickCallback {

    /**
     * Read only through casts, so the object stored here must implement the interface the running
     * method casts to, or the cast throws.
     */
    var target: Any? = null

    constructor(mView: CouponDetailView) {
        target = mView
    }

    // Only mode 1 starts with an empty map; any other mode leaves the target unset.
    constructor(mode: Int) {
        if (mode != 1) {
            return
        }
        target = LinkedHashMap<Any?, Any?>()
    }

    override fun trackScreen(screenName: String?) {
        (target as TrackingCallback).trackScreen(screenName)
    }

    fun trackEvent(category: String?, action: String?) {
        trackAction(category, action)
    }

    override fun trackAction(category: String?, action: String?) {
        (target as TrackingCallback).trackAction(category, action)
    }

    /**
     * Adds rows in a fixed sequence: periods, member tier, limitation, shipping method, area, use
     * range, name, description and rules, then hides gift buttons and shows only the clicked view.
     */
    override fun onClick(v: View) {
        (target as CouponDetailView).apply {
            showTakePeriod = false
            addTakePeriod()
            addUsePeriod()
            addMemberTierLevel()

            val context = getContext()
            val formatter = CouponRuleFormatter(context)

            // The limitation row is the formatter's rule text, extended by
            // buildShippingCouponUpperBoundInfo with a cap line.
            addDetailItem(
                context.getString(StringIds.detail_item_title_limitation),
                formatter.buildRuleText(coupon)
                    .buildShippingCouponUpperBoundInfo(coupon, formatter)
            )

            addDetailItem(context.getString(StringIds.coupon_detail_page_shipping_method), coupon.extraCode)
            addUsableArea(false)

            addDetailItem(
                context.getString(StringIds.detail_item_title_use_range),
                context.getString(StringIds.coupon_detail_item_content_shipping_coupon_use_range)
            )

            addName()

            addDescription()
            addUseRules()

            hideGiftButtons()
            showOnlyView(v)
        }
    }

    fun trackValueEventWithExtra(
        id: String?,
        name: String?,
        value: Double?,
        type: String?,
        label: String?,
        extra: String?
    ) {
        trackPurchase(id, name, value, type, label, extra)
    }

    override fun trackPurchase(id: String?, name: String?, value: Double?, type: String?, label: String?, extra: String?) {
        (target as TrackingCallback).trackPurchase(id, name, value, type, label, extra)
    }

    fun trackValueEvent(id: String?, name: String?, value: Double?, type: String?, label: String?) {
        trackAddToCart(id, name, value, type, label)
    }

    override fun trackAddToCart(id: String?, name: String?, value: Double?, type: String?, label: String?) {
        (target as TrackingCallback).trackAddToCart(id, name, value, type, label)
    }

    fun trackLabeledEvent(category: String?, action: String?, label: String?) {
        trackSearch(category, action, label)
    }

    override fun trackSearch(category: String?, action: String?, label: String?) {
        (target as TrackingCallback).trackSearch(category, action, label)
    }

    /**
     * With a FreeShippingByPercent coupon and a limit of 50, returns the rule text, a newline,
     * then the upper bound string filled with 50 formatted with its currency symbol. Any other
     * type or a limit of zero returns the receiver unchanged.
     */
    private fun String.buildShippingCouponUpperBoundInfo(coupon: CouponData?, formatter: CouponRuleFormatter): String {
        // A null coupon or null limit becomes zero, which the positive check below rejects.
        val maxUpperBoundLimit = coupon?.cyteRoMaxDiscountLimit ?: BigDecimal.ZERO
        val upperBoundInfo =
            when {
                ShippingCouponDiscountType.from(coupon?.discountType) == ShippingCouponDiscountType.FreeShippingByPercent &&
                    maxUpperBoundLimit > BigDecimal.ZERO -> {
                    formatter.context.getString(
                        StringIds.coupon_shipping_coupon_upper_bound_limit,
                        PriceFormatHelper.format(maxUpperBoundLimit).withSymbol().toString()
                    )
                }
                else -> ""
            }

        // Returning early adds no trailing newline when there is no cap line.
        if (upperBoundInfo.isEmpty()) return this
        return "$this\n$upperBoundInfo"
    }

    companion object {

        @Volatile
        private var instance: CouponDetailPresenter? = null

        fun getInstance(): CouponDetailPresenter {
            if (instance == null) synchronized(CouponDetailPresenter::class.java) {
                if (instance == null) {
                    instance = CouponDetailPresenter(0)
                }
            }
            return instance!!
        }
    }
}
