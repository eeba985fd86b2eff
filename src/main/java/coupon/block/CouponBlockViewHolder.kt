/*
 * Cart list row for the coupon block. Each bind rebuilds one CouponUsageView per usage and toggles
 * the usable-coupon hint. It also shows a claim-all prompt only when claiming is allowed and at
 * least one coupon is unclaimed.
 */
package coupon.block

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import app.cache.gc.DispatchClickListener
import app.cache.mb.ShoppingCartAdapter
import app.cache.mb.ShoppingCartAdapterBase
import app.cart.SalePageItemInfo
import app.resources6.ResourceIds
import com.torlanix.R
import viewutil.findLazyView
import app.util2.throttleClick
import couponusage.CouponUsageView
import theme.ThemeManager

class CouponBlockViewHolder(
    view: View,
    val listener: ShoppingCartAdapter.ActionListener,
) : ShoppingCartAdapterBase.ViewHolderBase<SalePageItemInfo>(view) {

    private val usageContainer by view.findLazyView<LinearLayout>(ResourceIds.coupon_usage_container)
    private val hint by view.findLazyView<TextView>(ResourceIds.coupon_hint)
    private val unclaimedGroup by view.findLazyView<Group>(ResourceIds.unclaimed_coupon_group)
    private val unclaimedText by view.findLazyView<TextView>(ResourceIds.unclaimed_coupon_text)
    private val claimAllButton by view.findLazyView<TextView>(ResourceIds.claim_all_coupon_button)

    override fun bind(item: SalePageItemInfo) {
        // Only a CouponBlockWrapper can be bound; any other SalePageItemInfo throws
        // ClassCastException.
        val cartCouponBlock = item as CouponBlockWrapper
        // Clearing first matters because holders are reused; without it, each rebind would append
        // usage views after those of the previous item.
        usageContainer.removeAllViews()
        cartCouponBlock.couponUsages.forEach {
            usageContainer.addView(
                CouponUsageView(itemView.context).apply {
                    setData(it)
                }
            )
        }
        itemView.setOnClickListener(DispatchClickListener(this))
        hint.isVisible = cartCouponBlock.hasUsableCoupon
        // Both conditions must hold: claiming allowed with a count of 0 hides the group, and so
        // does a count of 3 with claiming disallowed.
        if (cartCouponBlock.isAllowClaimAllCoupon && cartCouponBlock.unClaimedCouponCount > 0) {
            unclaimedGroup.isVisible = true
            unclaimedText.text = itemView.context.getString(
                R.string.coupon_unclaimed_coupon_count,
                cartCouponBlock.unClaimedCouponCount.toString()
            )
            claimAllButton.setTextColor(ThemeManager.getInstance().buttonTextColor)
            claimAllButton.background =
                ThemeManager.getInstance().getButtonBackground(itemView.context)
            // The button goes through throttleClick with a 1000 ms window and calls the listener's
            // onCheckoutClick.
            claimAllButton.throttleClick(1000L) { listener.onCheckoutClick() }
        } else {
            unclaimedGroup.isVisible = false
        }
    }

    companion object {
        @JvmField
        val viewType = 0
    }
}
