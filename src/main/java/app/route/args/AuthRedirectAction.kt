/*
 * Route action that, applied to a RouteInfo, registers a Bundle supplier carrying redirectUrl and
 * authToken under keys of the same names.
 */
package app.route.args

import android.os.Bundle
import app.resources5.RouteInfo
import bundleargs.putArg

/**
 * 將 redirectUrl 與 authToken 放入 route 參數的 action
 */
class AuthRedirectAction(
    private val redirectUrl: String,
    private val authToken: String
) : (RouteInfo) -> Unit {
    override fun invoke(routeInfo: RouteInfo) {
        // The Bundle is built only when the lambda runs, and anew on each run.
        routeInfo.setRouteArgsLazy({
            Bundle().apply {
                putArg("redirectUrl", redirectUrl)
                putArg("authToken", authToken)
            }
        })
    }
}
