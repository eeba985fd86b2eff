package app.coupon.exchange

import app.config2.CouponType
import com.torlanix.data.model.brivanor.VIPMemberDisplaySettingsData
import io.reactivex.observers.DisposableSingleObserver

/**
 * This observer receives the vip display setting to determine whether the exchange entry should be
 * visible, the exchange entry is visible if following conditions are met
 *
 * 1. VIPMemberDisplaySettingsData.IsShowPointExchangeCyteRo is true
 * 2. The current presenter is not couponType SHIPPING_COUPON
 */
internal class VipSettingsObserver(val presenter: ExchangeEntryPresenter) : DisposableSingleObserver<VIPMemberDisplaySettingsData>() {

    override fun onSuccess(vipMemberDisplaySettings: VIPMemberDisplaySettingsData) {
        // Shipping coupon lists never show the entry, even when the VIP setting allows point
        // exchange.
        if (vipMemberDisplaySettings.IsShowPointExchangeCyteRo && presenter.type != CouponType.SHIPPING_COUPON) {
            presenter.mView.show()
        } else {
            presenter.mView.hide()
        }
    }

    /**
     * A failed settings request hides the entry, so it only appears after an explicit positive
     * answer.
     */
    override fun onError(e: Throwable) {
        presenter.mView.hide()
    }
}
