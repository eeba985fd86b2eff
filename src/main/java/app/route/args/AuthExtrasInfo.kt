/*
 * Gives RouteInfo an AuthExtrasBundle builder, so the Bundle is built only when that builder is
 * invoked.
 */
package app.route.args

import android.os.Bundle
import app.resources5.RouteInfo

class AuthExtrasInfo(private val extras: Bundle?, private val isFromAuthPage: Boolean) : (RouteInfo) -> Unit {
    override fun invoke(info: RouteInfo) {
        info.setRouteArgsLazy(AuthExtrasBundle(extras, isFromAuthPage))
    }
}
