/*
 * Turns taps in the coupon product list into navigation through the owning fragment. A coupon tap
 * asks for confirmation before opening in-store use, and a coupon action opens the coupon detail.
 * The more link opens a location list, and a category tap selects that category in the fragment's
 * category dialog and then shows the dialog. A product tap opens the product page. Each handler
 * reads its context, source flags or dialog from the fragment at the time of the call.
 */
package app.coupon.product

import app.category2.CategoryItemNode
import app.config2.AppConfig
import app.dialog2.DialogHelper
import app.resources2.StringIds
import app.route.args.CouponRouteFactory
import app.salepage2.SalePage
import com.torlanix.base.router.args.O2OLocationListFragmentArgs
import com.torlanix.module.coupon.model.CouponData
import com.torlanix.module.coupon.service.CouponStatusHelper
import com.torlanix.module.coupon.ui.product.CouponProductAdapter
import com.torlanix.module.coupon.ui.product.CouponProductFragment
import router2.openProductPage
import androidx.appcompat.app.AlertDialog
import categorytree.CategoryTreeView
import router2.routeToContentFull

/**
 * Handles user interactions within the coupon product list.
 */
class CouponItemListener
constructor(private val fragmentReference: CouponProductFragment)
	: CouponProductAdapter.CouponProductListener {
	override fun onCouponClick(coupon: CouponData) {
		// Ask the user to confirm using the coupon in store
		val context = fragmentReference.context
		// Without an attached context, no dialog is shown and the tap does nothing.
		if (context != null) {
			val bodyMessage: String = fragmentReference.getString(StringIds.coupon_offline_dialog_confirm_use_msg)
			val confirmButtonText = CouponStatusHelper.getStoreUseText(context, coupon, false)
			DialogHelper.showCouponDialog(context, bodyMessage, confirmButtonText) {
				// Confirmed: open the in-store use page of the member's coupon
				CouponRouteFactory.routeCouponOfflineUse(coupon.cyteroId, coupon.collectCount,
						"com.torlanix.module.coupon.ui.use.offline.use", coupon.couponType)
						.navigate(context, null)
			}
		}
	}

	override fun onCouponAction(coupon: CouponData) {
		val action = CouponRouteFactory.routeCouponDetail(coupon.cyteroId, coupon.slaveId.toLong(), fragmentReference.fromSource)
		// requireContext throws if the fragment is not attached, whereas onCouponClick checks for
		// a null context instead.
		action.navigate(fragmentReference.requireContext(), null)
	}

	override fun onMoreClick() {
		CouponRouteFactory.routeToContentFull(
				"com.torlanix.base.router.args.O2OLocationListFragment",
				O2OLocationListFragmentArgs(AppConfig.maxRetryCount).toBundle()
				).navigate(fragmentReference.requireContext(), null)
	}

	override fun onCategoryClick(selected: CategoryItemNode) {
		// The null check is repeated before showing the dialog, and both casts throw unless the
		// dialog holds a CategoryTreeView and an AlertDialog.
		if (fragmentReference.categoryDialog != null) {
			(fragmentReference.categoryDialog!!.item as CategoryTreeView).selectCategory(selected.category.categoryId)
		}
		if (fragmentReference.categoryDialog != null) {
			(fragmentReference.categoryDialog!!.dialogOwner as AlertDialog).show()
		}
	}

	override fun onProductClick(productInformation: SalePage, position: Int) {
		CouponRouteFactory.openProductPage(productInformation.salePageId, fragmentReference.isFromShoppingCartCytero).navigate(fragmentReference.requireActivity(), null)
	}
}
