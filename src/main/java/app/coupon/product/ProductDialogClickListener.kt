package app.coupon.product

import android.content.DialogInterface
import app.router2.ActivityNavigator
import app.route.args.CouponRouteFactory
import com.torlanix.module.coupon.ui.product.CouponProductFragment

class ProductDialogClickListener(
	private val fragmentReference: CouponProductFragment,
	private val type: Int
) : DialogInterface.OnClickListener {

	// type 0 routes to the login page, type 1 opens the navigator, any other type reloads the page
	override fun onClick(dialogInterface: DialogInterface, i: Int) {
		when (type) {
			0 -> {
				// Marks the fragment to reload so the page is refreshed after returning from
				// login.
				fragmentReference.needsRefresh = true
				CouponRouteFactory.routeLoginMain()
					.navigate(fragmentReference.requireActivity(), null)
			}
			1 -> {
				ActivityNavigator.openHome(fragmentReference.context)
			}
			else -> {
				fragmentReference.presenter.refresh(false)
			}
		}
	}
}
