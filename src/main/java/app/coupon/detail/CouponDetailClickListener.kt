/*
 * Click handler for the shop coupon detail fragment, whose behaviour is fixed by the action code
 * given at construction. CODE opens the using page with true, and DIALOG first asks for
 * confirmation.
 */
package app.coupon.detail

import android.view.View
import com.torlanix.module.coupon.ui.o2ocoupon.ShopCouponDetailFragment
import app.dialog2.DialogHelper
import app.resources2.StringIds

class CouponDetailClickListener(
    private val fragment: ShopCouponDetailFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            CODE -> {
                fragment.openUsingPage(true)
            }
            DIALOG -> {
                DialogHelper.showCouponDialog(
                    fragment.context, fragment.getString(StringIds.coupon_detail_dialog_confirm_use_msg),
                    null, CouponDetailClickListener(fragment, CONFIRM_CODE)
                )
            }
            else -> {
                // CONFIRM_CODE: confirmed from the dialog
                fragment.openUsingPage(false)
            }
        }
    }

    companion object {
        private const val CODE = 0
        private const val DIALOG = 1
        private const val CONFIRM_CODE = 2
    }
}
