/*
 * Type 0 calls the presenter's refresh with refreshProducts false. Every other type opens the home
 * screen through ActivityNavigator with the fragment's possibly null context.
 */
package app.coupon.product

import android.view.View
import app.router2.ActivityNavigator
import com.torlanix.module.coupon.ui.product.CouponProductFragment

class ProductClickListener(
	private val fragmentReference: CouponProductFragment,
	private val type: Int
) : View.OnClickListener {

	// type 0 reloads the page, any other type opens the navigator
	override fun onClick(view: View) {
		when (type) {
			0 -> {
				fragmentReference.presenter.refresh(false)
			}
			else -> {
				ActivityNavigator.openHome(fragmentReference.context)
				return
			}
		}
	}
}
