/*
 * Supplies the actions behind the exchange dialog's gift buttons for a coupon on the
 * store-selection web page. Each action leaves the page and finishes the fragment's activity. The
 * my-list and detail actions navigate by route and finish only in onAfterRoute, once routing has
 * completed. The cart action finishes right after starting the cart screen.
 */
package coupon.store

import app.coupon2.CouponExchangeDialog
import app.router2.ActivityNavigator
import app.resources5.DefaultRouteCallback
import app.route.args.CouponRouteFactory
import com.torlanix.module.coupon.model.CouponData
import com.torlanix.module.coupon.web.CouponSelectStoreWebViewFragment
import com.torlanix.nineyirouter.RouteMeta

class CouponDialogActions(
    override val message: String?,
    val coupon: CouponData,
    val fragment: CouponSelectStoreWebViewFragment,
) : CouponExchangeDialog.GiftBehavior {
    override fun goToMyList() {
        val routeMeta: RouteMeta = CouponRouteFactory.routeCouponMain("myecoupon", "giftecoupon")
        routeMeta.navigate(fragment.requireContext(), object : DefaultRouteCallback() {
            override fun onAfterRoute(routeMeta: RouteMeta) {
                fragment.activity?.finish()
            }
        })
    }

    override fun goToDetail() {
        // Takes the detail route from the coupon's ids and passes the origin flag
        // arg_from_my_gift_coupon.
        val routeMeta: RouteMeta = CouponRouteFactory.routeCouponDetail(coupon.cyteroId,
            coupon.slaveId.toLong(),
            "arg_from_my_gift_coupon")
        routeMeta.navigate(fragment.requireContext(), object : DefaultRouteCallback() {
            override fun onAfterRoute(routeMeta: RouteMeta) {
                fragment.activity?.finish()
            }
        })
    }

    override fun goToShoppingCart() {
        ActivityNavigator.toShoppingCart(fragment.context)
        fragment.activity?.finish()
    }
}
