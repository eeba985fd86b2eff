/*
 * Navigates by instantiating the route's target class as a BaseRouteProcessor, giving it the
 * route's args, attaching it, then calling back.
 */
package app.resources5

import android.content.Context
import app.router2.Navigator
import com.torlanix.nineyirouter.RouteMeta

class DefaultNavigator : Navigator {

    override fun navigate(
        route: RouteMeta,
        context: Context,
        callback: (RouteMeta) -> Unit
    ) {
        val target = route.targetClass.newInstance() as BaseRouteProcessor
        target.extras = route.args
        target.attach(context)
        callback.invoke(route)
    }
}
