package app.routing

import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.airport.RouteInterceptor

class RouteMetaPredicate(
    private val interceptor: RouteInterceptor,
    private val meta: RouteMeta
) : (RouteMeta) -> Boolean {

    /**
     * The predicate is evaluated against the meta supplied at construction, not against the
     * routeMeta argument.
     */
    override fun invoke(routeMeta: RouteMeta): Boolean {
        // Without a callback or predicate the route is allowed
        return interceptor.callback?.predicate?.invoke(meta) ?: true
    }
}
