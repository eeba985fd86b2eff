package app.coupon.exchange

/**
 * Presenter of the coupon exchange entry: on resume it asks whether the entry should be shown.
 */
interface CouponExchangeEntryPresenter {
    fun onResume()
}
