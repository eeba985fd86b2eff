/*
 * Redirect handler that opens the route from the activity, then finishes that activity.
 */
package app.resources8

import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.nineyirouter.RouteMeta

class RouteFinishAction(private val activity: ContentFragmentHolderActivity) :
        Function1<RouteMeta, Unit> {

    override fun invoke(routeMeta: RouteMeta) {
        routeMeta.navigate(activity, null)
        activity.finish()
    }
}
