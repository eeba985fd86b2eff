package app.coupon.exchange

import app.config2.CouponType
import app.coupon.core.CouponRepository
import app.errorhandling.DisposableHolder

/**
 * Holds the view, repository and coupon type that VipSettingsObserver reads to decide visibility.
 */
internal class ExchangeEntryPresenter(
    val mView: ExchangeEntryView,
    val mCompositeDisposableHelper: DisposableHolder,
    val repo: CouponRepository,
    val type: CouponType,
) :
    CouponExchangeEntryPresenter {

    /**
     * Reads the VIP display settings again; VipSettingsObserver shows or hides the entry.
     */
    override fun onResume() {
        mCompositeDisposableHelper.disposables.add(
            repo.getVipMemberDisplaySettings().subscribeWith(VipSettingsObserver(this))
        )
    }
}
