/*
 * Passes ClearTopFlagSetter to the route info's activity hook when invoked.
 */
package app.category

import app.resources5.RouteInfo

object InfoConfigurer : (RouteInfo) -> Unit {
    override fun invoke(info: RouteInfo) {
        info.activity(ClearTopFlagSetter)
    }
}
