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
import provider.ViewModelCreator

/**
 * Builds one object per call, choosing the type by kind; the value from source is cast to whatever
 * that type's constructor needs, so a wrong kind for the source fails with a ClassCastException.
 */
class CouponViewModelFactory(
    val source: ViewModelCreator<String>,
    val kind: Int,
) : ViewModelCreator<Any> {

    override fun get(): Any {
        return when (kind) {
            0 -> CouponApi(source.get())
            1 -> CouponPreferences(source.get() as Context)
            2 -> ExchangeEntryLayout(source.get() as Activity)
            3 -> CouponPointAdapter(source.get() as CouponPointExchangeListActivity)
            4 -> CouponPointExchangeListPresenter(source.get() as CouponPointManager)
            5 -> CouponProductAdapter(source.get())
            else -> StoreCouponListViewModel(source.get() as CouponRepository)
        }
    }

    companion object {
        @JvmStatic
        fun create(source: ViewModelCreator<String>): CouponViewModelFactory {
            return CouponViewModelFactory(source, 0)
        }
    }
}
