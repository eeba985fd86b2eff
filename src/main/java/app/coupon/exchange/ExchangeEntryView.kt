/*
 * View contract for the exchange entry, toggled by its presenter through show and hide.
 */
package app.coupon.exchange

import app.presenter.PresenterOwner

interface ExchangeEntryView : PresenterOwner<CouponExchangeEntryPresenter> {
    fun show()
    fun hide()
}
