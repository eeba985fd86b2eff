package routeargs

import android.os.Bundle
import navargs.NavArgs

/**
 * The args class of routes that declare no arguments of their own: the route's Bundle is passed
 * through as it is.
 */
class ActivityRouteArgs(private val bundle: Bundle = Bundle()) : NavArgs {
    override fun toBundle(): Bundle = Bundle(bundle)

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivityRouteArgs = ActivityRouteArgs(bundle)
    }
}
