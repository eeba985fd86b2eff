/*
 * Adds HotSaleRankingActivityRegistration to a RouteRegistry as an activity destination.
 */
package routes

import app.router.RouteRegistry

object HotSaleRankingRouteBlock : (RouteRegistry) -> Unit {
    override fun invoke(registry: RouteRegistry) {
        registry.addActivity(builder = HotSaleRankingActivityRegistration)
    }
}
