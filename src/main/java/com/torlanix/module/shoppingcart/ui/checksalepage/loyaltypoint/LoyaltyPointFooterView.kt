/*
 * Shows the loyalty-point section of the checkout page, rebuilding its children on every setData
 * call. For the Hide type it hides both itself and the optional divider. Otherwise it clears its
 * children and inflates one of three footer layouts into itself. It then binds that layout through
 * a view holder that shares this view's single presenter. The divider follows the section's
 * visibility only if it is handed in through setDividerView before setData runs.
 */
package com.torlanix.module.shoppingcart.ui.checksalepage.loyaltypoint

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.cache.tb.CheckoutInput
import app.cache.tb.LoyaltyPointPresenter
import app.shoppingcart.loyaltypoint.InputPointsViewHolder
import app.shoppingcart.loyaltypoint.LoyaltyPointViewHolder
import app.shoppingcart.loyaltypoint.RedeemAllPointsViewHolder
import app.shoppingcart.loyaltypoint.UsedPointsViewHolder
import com.torlanix.R
import java.math.BigDecimal

class LoyaltyPointFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {
    /**
     * Created once per footer view and passed to whichever view holder setData builds, so every
     * layout reports to the same presenter.
     */
    private val listener = LoyaltyPointPresenter(this, context)
    private var dividerView: View? = null
    var onDataChanged:
            ((
            isSelectRedeem: Boolean,
            pointDiscountTotal: BigDecimal,
            pointCount: BigDecimal
        ) -> Unit)? = null

    fun setData(data: CheckoutInput) {
        if (data.viewType == LoyaltyPointViewType.Hide) {
            dividerView?.isVisible = false
            isVisible = false
            return
        }
        // Hide only changes visibility and keeps the old children, so a later non-Hide call must
        // make both the divider and this view visible again.
        dividerView?.isVisible = true
        this.isVisible = true

        // View.inflate with this as root appends children, so without clearing, each call would
        // stack another footer layout under the previous one.
        removeAllViews()

        val viewType = data.viewType
        this.isVisible = true
        val viewHolder: LoyaltyPointViewHolder? = when (viewType) {
            LoyaltyPointViewType.RedeemedPoints,
            LoyaltyPointViewType.Unavailable,
            -> {
                // With a non-null root, inflate attaches the layout and returns the root, so the
                // holder receives this container rather than a detached row.
                val view = View.inflate(
                    context,
                    R.layout.shoppingcart_loyalty_point_footer,
                    this
                )
                UsedPointsViewHolder(view, listener)
            }
            LoyaltyPointViewType.RedeemPartialOrAllPoints -> {
                val view = View.inflate(
                    context,
                    R.layout.shoppingcart_loyalty_point_footer_input_box,
                    this
                )
                InputPointsViewHolder(view, listener)
            }
            LoyaltyPointViewType.RedeemAllPoints -> {
                val view = View.inflate(
                    context,
                    R.layout.shoppingcart_loyalty_point_footer_check_box,
                    this
                )
                RedeemAllPointsViewHolder(view, listener)
            }
            else -> null
        }

        // Hide returns early and each remaining type has its own branch, so a holder is bound here
        // with the same input.
        viewHolder?.bind(data)
    }

    fun setDividerView(view: View) {
        dividerView = view
    }
}
