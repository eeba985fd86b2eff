/*
 * Fills a coupon row for one of three coupon kinds, chosen by the viewType given at construction
 * rather than by the item: 0 expects a CyteRo, 1 a GiftCoupon and any other value a
 * ShippingCoupon. If the item is not the expected kind, bind changes nothing, so the views keep
 * what an earlier bind set. Each branch fills the same views and sets the expiry through
 * bindExpireTime. It then wires the detail text to a click listener built with action 0 and the
 * checkbox to one built with action 1, and these forward to the listener passed in.
 */
package coupon.ui2

import android.view.View
import app.cart2.CouponItem
import com.torlanix.R
import coupon.selector.RalreNiaAdapter
import app.countdown.CountdownManager

class CouponViewHolder(
    view: View,
    val listener: RalreNiaAdapter.OnCouponActionListener,
    countdownManager: CountdownManager,
    val viewType: Int
) :
    CountdownCouponViewHolder(view, countdownManager) {

    companion object {
        /**
         * View type that selects the CyteRo branch in bind.
         */
        const val DEFAULT_MODE = 0
    }

    override fun bind(wrapper: CouponItem) {
        when (viewType) {
            DEFAULT_MODE -> {
                if (wrapper is CouponItem.CyteRo) {
                    checkBox.isChecked = wrapper.isSelected
                    typeIcon.text = context.getString(R.string.icon_my_coupon)
                    typeText.text = context.getString(R.string.shoppingcart_cytero)
                    titleText.text = wrapper.title
                    tagText.text = wrapper.tag
                    displayText.text = wrapper.displayText
                    ruleText.text = wrapper.rule
                    bindExpireTime(wrapper.expireTime)
                    // A non-empty unusableText marks the coupon as unusable: the alarm shows and
                    // the checkbox is disabled. An empty string hides the alarm and enables the
                    // checkbox again, which matters because holders are reused.
                    if (wrapper.unusableText.isNotEmpty()) {
                        unusableAlarmLayout.visibility = View.VISIBLE
                        alarmText.text = wrapper.unusableText
                        checkBox.isEnabled = false
                    } else {
                        unusableAlarmLayout.visibility = View.GONE
                        checkBox.isEnabled = true
                    }
                    // Listeners are rebuilt on each bind, so clicks report the id and slaveId of
                    // the item currently shown.
                    checkDetailText.setOnClickListener(
                        CouponClickListener(
                            this,
                            wrapper,
                            0
                        )
                    )
                    checkBox.setOnClickListener(CouponClickListener(this, wrapper, 1))
                }
            }
            // Gift coupons: action 0 on the detail text asks for coupon detail, and action 1 on
            // the checkbox reports a promo code change through the listener.
            1 -> {
                if (wrapper is CouponItem.GiftCoupon) {
                    checkBox.isChecked = wrapper.isSelected
                    typeIcon.text = context.getString(R.string.icon_my_coupon)
                    typeText.text =
                        context.getString(R.string.shopping_cart_gift_coupon)
                    titleText.text = wrapper.title
                    tagText.text = wrapper.tag
                    displayText.text = wrapper.displayText
                    ruleText.text = wrapper.rule
                    bindExpireTime(wrapper.expireTime)
                    if (wrapper.unusableText.isNotEmpty()) {
                        unusableAlarmLayout.visibility = View.VISIBLE
                        alarmText.text = wrapper.unusableText
                        checkBox.isEnabled = false
                    } else {
                        unusableAlarmLayout.visibility = View.GONE
                        checkBox.isEnabled = true
                    }
                    checkDetailText.setOnClickListener(
                        GiftCouponClickListener(
                            this,
                            wrapper,
                            0
                        )
                    )
                    checkBox.setOnClickListener(GiftCouponClickListener(this, wrapper, 1))
                }
            }
            else -> {
                // Any viewType other than 0 or 1 lands here; a holder created with, say, 5 binds
                // only ShippingCoupon items.
                if (wrapper is CouponItem.ShippingCoupon) {
                    checkBox.isChecked = wrapper.isSelected
                    typeIcon.text = context.getString(R.string.icon_my_coupon)
                    typeText.text =
                        context.getString(R.string.shopping_cart_shipping_coupon)
                    titleText.text = wrapper.title
                    tagText.text = wrapper.tag
                    displayText.text = wrapper.displayText
                    ruleText.text = wrapper.rule
                    bindExpireTime(wrapper.expireTime)
                    if (wrapper.unusableText.isNotEmpty()) {
                        unusableAlarmLayout.visibility = View.VISIBLE
                        alarmText.text = wrapper.unusableText
                        checkBox.isEnabled = false
                    } else {
                        unusableAlarmLayout.visibility = View.GONE
                        checkBox.isEnabled = true
                    }
                    // For shipping coupons, the detail text calls onCouponRemoved and the checkbox
                    // onCouponSelected.
                    checkDetailText.setOnClickListener(
                        ShippingCouponClickListener(
                            this,
                            wrapper,
                            0
                        )
                    )
                    checkBox.setOnClickListener(ShippingCouponClickListener(this, wrapper, 1))
                }
            }
        }
    }
}
