/*
 * Callback interface for coupon detail events: use, cancel, bind, select and update pass the
 * PhpCouponItem, onError passes a message, and the rest carry no data.
 */
package app.coupon.detail

import com.torlanix.data.model.php.PhpCouponItem

interface CouponDetailCallback {
    fun onUseCoupon(couponItem: PhpCouponItem)

    fun onCancelCoupon(couponItem: PhpCouponItem)

    fun onConfirm()

    fun onNext()

    fun onError(errorMessage: String)

    fun onBind(couponItem: PhpCouponItem)

    fun onSelect(couponItem: PhpCouponItem)

    fun onUpdate(couponItem: PhpCouponItem)

    fun onFinish()

    fun onDismiss()

    fun onRefresh()

    fun onBack()

    fun onClose()

    fun onTimeout()

    fun onReset()

    fun onShowDetail()

    fun onShow()
}
