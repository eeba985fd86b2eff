/*
 * Registers on a RouteInfo a before-action that sets the navigator's fragment container id.
 */
package app.resources5

import androidx.annotation.IdRes

class WithInfoFragmentAction(@param:IdRes val fragmentId: Int) : (RouteInfo) -> Unit {

    override fun invoke(routeInfo: RouteInfo) {
        routeInfo.addBeforeAction(FragmentIdSetter(fragmentId))
    }
}
