/*
 * Data access that the coupon detail presenter depends on: two Flowable server calls, for taking a
 * coupon and loading its detail, and a stored first-download flag.
 */
package app.coupon.detail

import com.torlanix.data.model.php.PhpCouponItem
import com.torlanix.data.model.php.PhpCouponList
import com.torlanix.data.model.php.PhpCouponTakeResponse
import io.reactivex.Flowable

interface CouponRepository {
    fun takeCoupon(id: Long): Flowable<PhpCouponTakeResponse>
    fun isFirstDownloadPicked(): Boolean
    fun markFirstDownloadPicked(item: PhpCouponItem)
    fun getCouponDetail(id: Long): Flowable<PhpCouponList>
}
