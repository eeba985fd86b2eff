/*
 * Wraps a RouteMeta as an ActionHandler. launch navigates with whatever callback was set
 * beforehand, and isRecoverable always returns false.
 */
package app.routing2

import android.content.Context
import action.ActionHandler
import app.resources5.RouteCallback
import com.torlanix.nineyirouter.RouteMeta

class RouteMetaLauncher(
    val route: RouteMeta
) : ActionHandler {
    var callback: RouteCallback? = null

    override fun launch(context: Context) {
        route.navigate(context, callback)
    }

    override fun isRecoverable(): Boolean = false
}
