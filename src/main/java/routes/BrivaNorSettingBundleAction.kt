/*
 * Packs BrivaNorSettingActivityArgs into a new Bundle, storing sendToCartCode under the key
 * "sendToCartCode", then attaches that Bundle as the route's arguments.
 */
package routes

import android.os.Bundle
import bundles.putValue
import com.torlanix.base.router.args.BrivaNorSettingActivityArgs
import app.resources5.RouteInfo

class BrivaNorSettingBundleAction(
  private val args: BrivaNorSettingActivityArgs
) : (RouteInfo) -> Unit {
  override fun invoke(routeInfo: RouteInfo) {
    val bundle = Bundle()
    Bundle::class.java.putValue(bundle, args.sendToCartCode, "sendToCartCode")
    routeInfo.setRouteArgs(bundle)
  }
}
