/*
 * Pairs a coupon main tab with a sub-tab string as one navigation target.
 */
package app.presenter

import com.torlanix.module.coupon.ui.CouponTab

data class CouponDestination(val mainTab: CouponTab, val subTab: String)
