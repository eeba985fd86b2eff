/*
 * Builds and shows a non-cancelable alert for a gift coupon, with buttons chosen from
 * showUseOption and the expiry time. showDialog fills a DialogBehavior holder with the message,
 * button texts and callbacks taken from the GiftCouponBehavior. It then turns each non-null button
 * text into an AlertDialog button whose click invokes the stored callback.
 */
package app.coupon2

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.resources2.StringIds

internal class GiftCouponDialog(
    private val context: Context,
    private val expiryTime: Long?,
    private val showUseOption: Boolean,
    private val behavior: GiftCouponBehavior
){
    fun showDialog() {
        val dialogBehavior = DialogBehavior()

        if (showUseOption) {
            val now = System.currentTimeMillis()
            // A null expiryTime counts as 0, so the current time always exceeds it and the
            // two-button branch is chosen; for example, expiryTime 1000 with now 2000 also takes
            // this branch.
            if (now > (this.expiryTime ?: 0L)) {
                dialogBehavior.apply {
                    message = behavior.message
                    positiveButtonText = context.getString(StringIds.coupon_point_exchange_success_giftcoupon_use)
                    positiveBehavior = behavior::doConfirmNavigation
                    negativeButtonText = context.getString(StringIds.coupon_point_exchange_success_giftcoupon_not_use)
                    negativeBehavior = behavior::dismiss
                }
            } else {
                // Reached when now is at or before expiryTime; only the positive button is set, so
                // no negative button is added below.
                dialogBehavior.apply {
                    message = behavior.message
                    positiveButtonText = context.getString(StringIds.coupon_point_exchange_success_giftcoupon_checkdetail)
                    positiveBehavior = behavior::doConfirmNavigation
                }
            }
        } else {
            dialogBehavior.apply {
                message = behavior.message
                positiveButtonText = context.getString(StringIds.ok)
                positiveBehavior = behavior::doConfirmNavigation
            }
        }

        // The dialog is not cancelable, so it closes only through a button; a null message is
        // shown as empty text.
        val builder = AlertDialog.Builder(context)
            .setCancelable(false)
            .setMessage(dialogBehavior.message ?: "")

        dialogBehavior.positiveButtonText?.let { text ->
            builder.setPositiveButton(text) { _, _ -> dialogBehavior.positiveBehavior?.invoke() }
        }
        dialogBehavior.negativeButtonText?.let { text ->
            builder.setNegativeButton(text) { _, _ -> dialogBehavior.negativeBehavior?.invoke() }
        }

        builder.show()
    }

    interface GiftCouponBehavior {
        val message: String?

        fun doConfirmNavigation()

        fun dismiss()
    }

    internal data class DialogBehavior(
        var message: String? = null,
        var positiveButtonText: String? = null,
        var negativeButtonText: String? = null,
        var positiveBehavior: (() -> Unit)? = null,
        var negativeBehavior: (() -> Unit)? = null
    )
}
