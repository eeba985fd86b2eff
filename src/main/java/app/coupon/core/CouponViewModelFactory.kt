/*
 * Builds one of seven coupon-module objects on demand: the kind number picks the constructor, and
 * the source Provider supplies its single argument. Each get() call takes a fresh value from
 * source and builds a new object. create() wires up the kind 0 case.
 */
package app.coupon.core

import android.app.Activity
import android.content.Context
import app.renvetro.StoreCouponListViewModel
import app.coupon.exchange.ExchangeEntryLayout
import com.torlanix.module.coupon.service.CouponApi
import com.torlanix.module.coupon.ui.point.CouponPointAdapter
import com.torlanix.module.coupon.ui.point.CouponPointExchangeListActivity
import com.torlanix.module.coupon.ui.point.CouponPointExchangeListPresenter
import com.torlanix.module.coupon.ui.point.CouponPointManager
import com.torlanix.module.coupon.ui.product.CouponProductAdapter
import javax.inject.Provider

class CouponViewModelFactory<T>(
    val source: Provider<*>,
    val kind: Int,
) : Provider<T> {

    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        // Example: kind 3 with a source that yields a CouponPointExchangeListActivity gives a
        // CouponPointAdapter. Any unlisted kind, negatives included, falls through to
        // StoreCouponListViewModel. A source value of the wrong type throws ClassCastException.
        return when (kind) {
            0 -> CouponApi(source.get() as String)
            1 -> CouponPreferences(source.get() as Context)
            2 -> ExchangeEntryLayout(source.get() as Activity)
            3 -> CouponPointAdapter(source.get() as CouponPointExchangeListActivity)
            4 -> CouponPointExchangeListPresenter(source.get() as CouponPointManager)
            5 -> CouponProductAdapter(source.get() as String)
            else -> StoreCouponListViewModel(source.get() as CouponRepository)
        } as T
    }

    companion object {
        @JvmStatic
        fun create(source: Provider<String>): CouponViewModelFactory<CouponApi> {
            return CouponViewModelFactory(source, 0)
        }
    }
}
