/*
 * Navigates from the navbar to the main activity: builds its route with default args, attaches
 * InfoConfigurer for clear-top handling before navigating, then navigates with the view's context.
 */
package app.category

import app.route.args.CouponRouteFactory
import com.torlanix.base.router.args.MainActivityArgs
import com.torlanix.category.navbar.CategoryNavBarView
import com.torlanix.nineyirouter.RouteMeta
import routes.mainActivityRoute

class NavBarRouteLauncher(private val view: CategoryNavBarView) : () -> Unit {
    override fun invoke() {
        val route: RouteMeta = CouponRouteFactory.mainActivityRoute(
            MainActivityArgs()
        )

        route.withInfo(InfoConfigurer)

        route.navigate(view.context, null)
    }
}
