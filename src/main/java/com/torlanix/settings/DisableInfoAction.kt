/*
 * Adds DisableRequestCode as an after-action on the given route info.
 */
package com.torlanix.settings

import app.resources5.RouteInfo

object DisableInfoAction : (RouteInfo) -> Unit {
    override fun invoke(routeInfo: RouteInfo) {
        routeInfo.addAfterAction(DisableRequestCode)
    }
}
