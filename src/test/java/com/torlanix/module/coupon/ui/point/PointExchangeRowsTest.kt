/*
 * Checks how the point-exchange list turns loaded coupons into adapter rows, without the network.
 * The activity is built while a member auth cookie is stored, and the cookie is removed right
 * after setup. Each case passes a CouponPointData straight to a CouponPointListObserver's
 * onSuccess, with a PointListCallback around the activity's presenter. The test then reads the
 * shown balance, the adapter's row classes in order, and the visibility of the list and its empty
 * layout.
 */
package com.torlanix.module.coupon.ui.point

import android.os.Looper
import android.view.View
import app.aldalor.SharedPreferenceStore
import com.google.gson.Gson
import com.torlanix.data.model.brivanor.TotalBalancePointData
import com.torlanix.module.coupon.model.CouponData
import com.torlanix.module.coupon.model.CouponData.CouponStatus
import coupon.point.CouponPointData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import presenters.AppContextHolder

/** How the point-exchange list groups the loaded coupons into rows (the manifest's NyApp). */
@RunWith(RobolectricTestRunner::class)
class PointExchangeRowsTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * A default-built CouponData with only status and discount type set, the two fields the row
     * grouping is tested on.
     */
    private fun coupon(status: CouponStatus, discountType: String) =
        CouponData.Builder().build().apply { this.status = status; this.discountType = discountType }

    @Test
    fun exchangeableCouponsComeFirstGiftsInSimpleRowsAndAMoreRowCloses() {
        // The cookie makes the activity open as a member's; the finally removes it even if setup
        // throws.
        val session = SharedPreferenceStore.getInstance(AppContextHolder.getInstance().appContext).preferences
        session.edit().putString("com.torlanix.cookie.auth", "member").commit()
        val list = try {
            Robolectric.buildActivity(CouponPointExchangeListActivity::class.java).setup().get()
        } finally {
            session.edit().remove("com.torlanix.cookie.auth").commit()
        }
        shadowOf(Looper.getMainLooper()).idle()
        // A balance of 250 parsed by Gson, which the list shows as "250".
        val balance = Gson().fromJson("""{"TotalBalancePoint":250}""", TotalBalancePointData::class.java)
        // Two coupons can be exchanged: the "Gift" one gets a CouponSimpleItem and the "ByPercent"
        // one a CouponCardItem, after a title. The other three give the second title, one
        // CouponItem, a footer and a more row.
        val coupons = listOf(
            coupon(CouponStatus.POINT_NOT_ENOUGH, "ByPrice"),
            coupon(CouponStatus.CAN_POINT_EXCHANGE, "Gift"),
            coupon(CouponStatus.NO_MORE_COUPONS, "gift"),
            coupon(CouponStatus.CAN_POINT_EXCHANGE, "ByPercent"),
            coupon(CouponStatus.AFTER_COLLECT_TIME, "ByPrice"),
        )
        // A new observer for each case, sharing the presenter's request, so each onSuccess
        // rebuilds the rows from scratch.
        CouponPointListObserver(list.presenter.request, CouponPointExchangeListPresenter.PointListCallback(list.presenter))
            .onSuccess(CouponPointData(balance, coupons))

        assertEquals(View.VISIBLE, list.recyclerView.visibility)
        assertEquals("250", list.totalPointText.text.toString())
        assertEquals(
            listOf("CouponTitleItem", "CouponSimpleItem", "CouponCardItem", "CouponTitleItem", "CouponItem", "CouponFooterItem", "CouponMoreItem"),
            list.adapter.items.map { it.javaClass.simpleName }
        )

        // Only coupons out of the collect window: nothing to list, the empty state shows.
        CouponPointListObserver(list.presenter.request, CouponPointExchangeListPresenter.PointListCallback(list.presenter))
            .onSuccess(CouponPointData(balance, listOf(coupon(CouponStatus.BEFORE_COLLECT_TIME, "ByPrice"))))
        // With no row to show, the empty layout replaces the recycler view.
        assertEquals(View.VISIBLE, list.emptyLayout.visibility)
        assertEquals(View.GONE, list.recyclerView.visibility)
    }
}
