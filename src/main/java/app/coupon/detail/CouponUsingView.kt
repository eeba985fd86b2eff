/*
 * Callbacks the coupon-using screen implements to show loading, prompt, empty and usage-status
 * states for a PhpCouponUseStatus.
 */
package app.coupon.detail

import com.torlanix.data.model.php.PhpCouponUseStatus

interface CouponUsingView {
    fun showUsingDetail(item: PhpCouponUseStatus)
    fun showNoCoupon()
    fun showLoading()
    fun showPrompt()
    fun hideLoading()
    fun showCouponUsingState(item: PhpCouponUseStatus, isCoupon64: Boolean)
    fun showUsingStatus(item: PhpCouponUseStatus)
}
