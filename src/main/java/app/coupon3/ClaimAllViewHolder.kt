/*
 * Pairs the claim-all row view with the coupon list presenter that its click handler calls.
 */
package app.coupon3

import android.view.View
import app.couponlist.CouponListView

class ClaimAllViewHolder(val claimAllView: View, val presenter: CouponListView) : BaseViewHolder(claimAllView)
