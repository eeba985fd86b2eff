/*
 * Route extra that adds an after action setting its enter and exit animations on the navigator.
 */
package router2

import app.resources5.RouteInfo

internal class WithAnimConfig(
    val enterAnim: Int,
    val exitAnim: Int,
) : (RouteInfo) -> Unit {

    override fun invoke(routeInfo: RouteInfo) {
        routeInfo.addAfterAction(
            ActivityAnimConfig(enterAnim, exitAnim)
        )
    }
}
