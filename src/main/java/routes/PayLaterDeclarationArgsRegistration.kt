/*
 * Applies a request code and args to a RouteInfo: FragmentIdSetter(requestCode) is added as a
 * before-action, then a new Bundle becomes the route args, holding only payLaterType under the key
 * "payLaterType".
 */
package routes

import android.os.Bundle
import app.resources5.FragmentIdSetter
import app.resources5.RouteInfo
import com.torlanix.base.router.args.PayLaterDeclarationFragmentArgs
import bundles.putValue

class PayLaterDeclarationArgsRegistration(
    private val args: PayLaterDeclarationFragmentArgs,
    private val requestCode: Int,
) : (RouteInfo) -> Unit {

    override fun invoke(routeInfo: RouteInfo) {
        routeInfo.addBeforeAction(action = FragmentIdSetter(requestCode))
        routeInfo.setRouteArgs(Bundle().apply {
            String::class.java.putValue(this, args.payLaterType, "payLaterType")
        })
    }
}
