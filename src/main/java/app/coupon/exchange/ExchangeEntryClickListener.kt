/*
 * Click handler for the coupon exchange entry: in either mode it resolves the point-exchange list
 * route and navigates there from the owning layout's context, passing null as the second argument.
 */
package app.coupon.exchange

import android.view.View
import app.resources2.StringIds
import app.resources5.NyRouter

internal class ExchangeEntryClickListener(
    private val owner: ExchangeEntryLayout,
    private val mode: Int,
) : View.OnClickListener {

    companion object {
        const val MODE_GOTO_REDEEM = 0
        const val MODE_ARROW = 1
    }

    override fun onClick(view: View?) {
        // MODE_ARROW and any other value take the else branch, which performs the same navigation
        // as MODE_GOTO_REDEEM.
        when (mode) {
            MODE_GOTO_REDEEM -> {
                NyRouter.resolveRes(StringIds.routingCouponPointExchangeListActivity)
                    .navigate(owner.context, null)
            }
            else -> {
                NyRouter.resolveRes(StringIds.routingCouponPointExchangeListActivity)
                    .navigate(owner.context, null)
            }
        }
    }
}
