/*
 * Declares the presenter operations the fragment calls, with paging defaults of page 0, no retry
 * and 100 items per page. DefaultsHelper.applyDefaults offers the same defaults as a static call,
 * but casts its argument to CouponProductPresenter, so any other implementation makes it throw.
 */
package app.coupon.product

import android.content.Context
import com.torlanix.module.coupon.model.CouponData

interface ViewDefaults {
	fun loadProductList(page: Int = 0, maxRetry: Int = 0, pageSize: Int = 100, refreshImmediately: Boolean = false)

	fun refresh(refreshProducts: Boolean)

	fun collectCoupon(coupon: CouponData)

	fun triggerShare(context: Context, description: String, link: String, couponId: Long)

	object DefaultsHelper {
		@JvmStatic
		fun applyDefaults(
			obj: ViewDefaults,
			page: Int = 0,
			maxRetry: Int = 0,
			pageSize: Int = 100,
			refreshImmediately: Boolean = false
		) {
			(obj as CouponProductPresenter).loadProductList(page, maxRetry, pageSize, refreshImmediately)
		}
	}
}
