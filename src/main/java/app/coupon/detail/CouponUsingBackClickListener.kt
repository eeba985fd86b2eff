/*
 * Dialog button listener that sends a back press to the activity attached to the given fragment.
 * Both branches of the type check make the same call, so every type value behaves alike.
 */
package app.coupon.detail

import android.content.DialogInterface
import com.torlanix.module.coupon.ui.o2ocoupon.ShopCouponUsingFragment

class CouponUsingBackClickListener(
    private val fragment: ShopCouponUsingFragment,
    private val type: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (type) {
            0 -> {
                fragment.mAttachedActivity.onBackPressed()
            }
            else -> {
                fragment.mAttachedActivity.onBackPressed()
            }
        }
    }
}
