package com.torlanix.module.coupon.ui

import android.os.Bundle
import androidx.annotation.StringRes
import app.resources2.StringIds

/**
 * The tabs of the coupon main page, in display order: each with its title, the route of its
 * page, the login prompt shown when the page needs a member (0 when it does not) and the scheme
 * name that stands for it in links ("list", "myecoupon", "ecouponhistory").
 */
enum class CouponTab(
    @StringRes val titleId: Int,
    @StringRes val routeId: Int,
    @StringRes val loginDialogMessageResId: Int,
    private val scheme: String,
) {
    CouponList(StringIds.coupon_all_preferential_tab, StringIds.routingCouponListTabFragment, 0, "list"),
    MyCoupon(StringIds.coupon_my_coupon_tab, StringIds.routingMyCouponTabFragment, StringIds.my_coupon_login_dialog, "myecoupon"),
    History(StringIds.coupon_history, StringIds.routingCouponHistoryFragment, StringIds.coupon_history_login_dialog, "ecouponhistory");

    /** The scheme name of this tab, as CouponMainViewModel.updateTabState reads it. */
    fun getStopByScheme(): String = scheme

    /** The route arguments of this tab's page; the history page takes none. */
    fun createArgs(subTab: String?): Bundle? = when (this) {
        History -> null
        else -> Bundle().apply { putString("subTab", subTab) }
    }
}
