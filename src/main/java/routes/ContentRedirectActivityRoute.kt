/*
 * Sets the route's arguments to the Bundle that toBundle makes from ContentRedirectActivityArgs.
 */
package routes

import com.torlanix.base.router.args.ContentRedirectActivityArgs
import app.resources5.RouteInfo

class ContentRedirectActivityRoute(
  private val args: ContentRedirectActivityArgs
) : (RouteInfo) -> Unit {
  override fun invoke(routeInfo: RouteInfo) {
    routeInfo.setRouteArgs(args.toBundle())
  }
}
