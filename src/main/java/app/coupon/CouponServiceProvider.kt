/*
 * Builds a new CouponProductPresenter on each get() call from one value of each of the six
 * providers, passed in declaration order. Nothing is cached, so each call asks every provider for
 * a value again.
 */
package app.coupon

import app.coupon.core.CouponRepository
import app.coupon.product.CouponProductPresenter
import app.errorhandling.DisposableHolder
import com.torlanix.module.coupon.service.CouponStatusHelper
import javax.inject.Provider

class CouponServiceProvider(
    val managerProvider : Provider<CouponStatusHelper>,
    val compositeDisposableHelperProvider : Provider<DisposableHolder>,
    val fromProvider : Provider<String>,
    val shopIdProvider : Provider<Long>,
    val memberIdProvider : Provider<Long>,
    val repoProvider : Provider<CouponRepository>
) : Provider<CouponProductPresenter> {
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
