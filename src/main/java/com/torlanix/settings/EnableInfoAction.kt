/*
 * Adds EnableRequestCode as an after-action on the given route info.
 */
package com.torlanix.settings

import app.resources5.RouteInfo

object EnableInfoAction : (RouteInfo) -> Unit {
    override fun invoke(routeInfo: RouteInfo) {
        routeInfo.addAfterAction(EnableRequestCode)
    }
}
