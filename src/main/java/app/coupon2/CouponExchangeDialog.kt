/*
 * Shows the dialog that follows a coupon exchange, choosing its message and buttons from the
 * coupon's type, channel flags and use end date. show() first fills a DialogBehavior with texts
 * and callbacks, or yields null when no dialog applies. It then builds a non-cancelable
 * AlertDialog from that holder. Each button gets a DialogButtonListener whose index picks the
 * positive or negative callback. Gift coupons take their callbacks from GiftBehavior and all other
 * coupons from ListBehavior. For example, an unexpired online-only gift coupon gets a checkout
 * button leading to goToShoppingCart and a not-use button leading to goToMyList.
 */
package app.coupon2

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.cytero.CyteroUtils
import app.resources2.StringIds
import com.torlanix.module.coupon.model.CouponData

class CouponExchangeDialog(
    private val context: Context,
    private val coupon: CouponData,
    private val normalCouponBehavior: ListBehavior,
    private val giftCouponBehavior: GiftBehavior
) {
    interface ListBehavior {
        fun goToList()
        fun goToHome()
    }

    interface GiftBehavior {
        val message: String?
        fun goToMyList()
        fun goToDetail()
        fun goToShoppingCart()
    }

    /**
     * Mutable holder filled inside show(); a null button text means that button is never added,
     * and a null behavior makes its click do nothing.
     */
    data class DialogBehavior(
        var message: String? = null,
        var positiveButtonText: String? = null,
        var negativeButtonText: String? = null,
        var positiveBehavior: (() -> Unit)? = null,
        var negativeBehavior: (() -> Unit)? = null
    )

    fun show() {
        /**
         * run yields either this filled holder or null from the labelled return, and null means no
         * dialog is shown.
         */
        val dialog: DialogBehavior? = DialogBehavior().run {
            if (CyteroUtils.isGift(coupon.discountType)) {
                // This branch is taken while the current time is not past the use end date; after that
                // only the check-detail button is offered.
                if (System.currentTimeMillis() <= coupon.useEndDate.timeLong) {
                    // Coupons usable both online and offline get the same buttons as offline-only
                    // ones, so the use button leads to detail rather than to the cart.
                    if (coupon.isOnline && coupon.isOffline) {
                        message = giftCouponBehavior.message
                        positiveButtonText =
                            context.getString(StringIds.coupon_point_exchange_success_giftcoupon_use)
                        positiveBehavior = giftCouponBehavior::goToDetail
                        negativeButtonText =
                            context.getString(StringIds.coupon_point_exchange_success_giftcoupon_not_use)
                        negativeBehavior = giftCouponBehavior::goToMyList
                    } else if (coupon.isOnline) {
                        message = giftCouponBehavior.message
                        positiveButtonText =
                            context.getString(StringIds.coupon_point_exchange_success_giftcoupon_checkout)
                        positiveBehavior = giftCouponBehavior::goToShoppingCart
                        negativeButtonText =
                            context.getString(StringIds.coupon_point_exchange_success_giftcoupon_not_use)
                        negativeBehavior = giftCouponBehavior::goToMyList
                    } else if (coupon.isOffline) {
                        message = giftCouponBehavior.message
                        positiveButtonText =
                            context.getString(StringIds.coupon_point_exchange_success_giftcoupon_use)
                        positiveBehavior = giftCouponBehavior::goToDetail
                        negativeButtonText =
                            context.getString(StringIds.coupon_point_exchange_success_giftcoupon_not_use)
                        negativeBehavior = giftCouponBehavior::goToMyList
                    } else {
                        // usable neither online nor offline: no dialog is shown
                        return@run null
                    }
                } else {
                    // The expired case leaves the negative fields null, so the dialog has a single
                    // button.
                    message = giftCouponBehavior.message
                    positiveButtonText =
                        context.getString(StringIds.coupon_point_exchange_success_giftcoupon_checkdetail)
                    positiveBehavior = giftCouponBehavior::goToDetail
                }
            } else {
                message =
                    context.getString(StringIds.coupon_point_exchange_list_exchange_success)
                positiveButtonText =
                    context.getString(StringIds.coupon_point_exchange_list_continue)
                positiveBehavior = normalCouponBehavior::goToList
                negativeButtonText =
                    context.getString(StringIds.coupon_point_exchange_list_check)
                negativeBehavior = normalCouponBehavior::goToHome
            }
            this
        }

        dialog ?: return
        /**
         * Every non-null holder has a positive text, so setCancelable(false) still leaves the user
         * a button to close the dialog.
         */
        AlertDialog.Builder(context).setCancelable(false)
            .setMessage(dialog.message.orEmpty())
            .apply {
                dialog.positiveButtonText?.let {
                    // Index 0 selects the positive callback and 1 the negative one in
                    // DialogButtonListener.
                    setPositiveButton(it, DialogButtonListener(dialog, 0))
                }
                dialog.negativeButtonText?.let {
                    setNegativeButton(it, DialogButtonListener(dialog, 1))
                }
            }
            .show()
    }
}
