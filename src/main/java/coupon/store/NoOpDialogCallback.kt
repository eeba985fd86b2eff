/*
 * Gives the exchange dialog list callbacks whose two actions do nothing.
 */
package coupon.store

import app.coupon2.CouponExchangeDialog

class NoOpDialogCallback : CouponExchangeDialog.ListBehavior {
    override fun goToList() {}
    override fun goToHome() {}
}
