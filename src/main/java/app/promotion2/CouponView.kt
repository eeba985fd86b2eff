/*
 * Cart component showing a named coupon, with optional filtering rules.
 */
package app.promotion2

import android.content.Context
import app.lifecycle.CartComponentBase

interface CouponView : CartComponentBase {

    val couponName: String?

    val filter: CouponRules?

    fun show(context: Context)
}
