/*
 * Bundles the interceptor chain with the route determiner registry used for lookups.
 */
package app.resources5

import app.route3.RouteRegistry as RouteDeterminerService
import router3.RouteChain

data class RouterService(
    val interceptorService: RouteChain,
    val determinerService: RouteDeterminerService
)
