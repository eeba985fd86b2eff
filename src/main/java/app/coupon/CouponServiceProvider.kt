package app.coupon

import app.coupon.core.CouponRepository
import app.coupon.product.CouponProductPresenter
import app.errorhandling.DisposableHolder
import com.torlanix.module.coupon.service.CouponStatusHelper
import yh.a_2

class CouponServiceProvider(
    val managerProvider : a_2<CouponStatusHelper>,
    val compositeDisposableHelperProvider : a_2<DisposableHolder>,
    val fromProvider : a_2<String>,
    val shopIdProvider : a_2<Long>,
    val memberIdProvider : a_2<Long>,
    val repoProvider : a_2<CouponRepository>
) : a_2<CouponProductPresenter> {
    /**
     * Builds a new presenter on each call, pulling every dependency fresh from its provider.
     */
    override fun get(): CouponProductPresenter {
        return CouponProductPresenter(
            managerProvider.get(),
            compositeDisposableHelperProvider.get(),
            fromProvider.get(),
            shopIdProvider.get(),
            memberIdProvider.get(),
            repoProvider.get()
        )
    }

}
