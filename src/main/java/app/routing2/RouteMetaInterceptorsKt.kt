/*
 * Adds a RouterUtilsStartWithMainClosure2 interceptor inside withExtras and returns the same
 * RouteMeta, so calls can be chained.
 */
package app.routing2

import com.torlanix.base.router.RouterUtilsStartWithMainClosure2
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.airport.RouteInterceptor

fun RouteMeta.withMainInterceptor(): RouteMeta {
    withExtras {
        interceptors.addAll(arrayOf<RouteInterceptor>(RouterUtilsStartWithMainClosure2()))
    }
    return this
}
