/*
 * Shows a promo code row. bind ignores any item that is not a PromoCode; otherwise it formats the
 * code and rule into one string resource and wires the cancel icon to a ClickDispatcher built with
 * this holder.
 */
package coupon.ui2

import android.content.Context
import android.view.View
import android.widget.TextView
import app.cart2.CouponItem
import app.renvetro.ClickDispatcher
import app.resources6.ResourceIds
import com.torlanix.R
import viewutil.bindView
import coupon.selector.RalreNiaAdapter

class PromoCodeViewHolder(
    view: View,
    val listener: RalreNiaAdapter.OnCouponActionListener
) : BaseCouponViewHolder(view) {

    companion object {
        const val DEFAULT_MODE = 0
    }

    val context: Context = view.context

    private val promoCodeText: TextView by bindView(itemView, ResourceIds.coupon_selector_promo_code_text)
    private val cancelIcon: View by bindView(itemView, ResourceIds.coupon_selector_promo_code_cancel_icon)

    override fun bind(wrapper: CouponItem) {
        // Other item kinds return early, leaving the text as an earlier bind set it.
        if (wrapper !is CouponItem.PromoCode) {
            return
        }
        promoCodeText.text = context.getString(
            R.string.shoppingcart_coupon_selector_referral_code_content,
            wrapper.code,
            wrapper.rule
        )
        cancelIcon.setOnClickListener(ClickDispatcher(this))
    }
}
