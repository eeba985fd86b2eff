/*
 * Routes an AlertDialog button click to the positive or negative lambda of a DialogBehavior. The
 * index given at construction picks which one, and the framework's which argument is ignored.
 * Index 0 picks the positive lambda and any other value the negative; a null lambda does nothing.
 */
package app.coupon2

import android.content.DialogInterface
import app.coupon2.CouponExchangeDialog.DialogBehavior

class DialogButtonListener(
    private val dialogBehavior: DialogBehavior,
    private val buttonIndex: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (buttonIndex) {
            0 -> {
                dialogBehavior.positiveBehavior?.invoke()
            }
            else -> {
                dialogBehavior.negativeBehavior?.invoke()
            }
        }
    }
}
