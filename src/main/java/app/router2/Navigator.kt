package app.router2

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta

/**
 * Responsible for the navigation of an Activity or a Fragment.
 */
interface Navigator {

    /**
     * Implementations call onNavigationSuccess only once the navigation has actually been started.
     */
    fun navigate(
        route: RouteMeta,
        context: Context,
        onNavigationSuccess: (RouteMeta) -> Unit,
    )
}
