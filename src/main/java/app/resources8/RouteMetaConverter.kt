/*
 * Rebuilds a route through CouponRouteFactory's full content route, keeping the original key and
 * args.
 */
package app.resources8

import app.route.args.CouponRouteFactory
import com.torlanix.nineyirouter.RouteMeta
import router2.routeToContentFull

object RouteMetaConverter : Function1<RouteMeta, RouteMeta> {

    override fun invoke(inner: RouteMeta): RouteMeta =
            CouponRouteFactory.instance.routeToContentFull(inner.key, inner.args)
}
