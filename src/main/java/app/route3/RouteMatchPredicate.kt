/*
 * Function that returns a new list made of routes with the given definition appended.
 */
package app.route3


class RouteMatchPredicate(
    val routes: List<RouteDefinition<String>>,
) : (RouteDefinition<String>) -> Any? {
    override fun invoke(definition: RouteDefinition<String>): Any? {
        return routes + definition
    }
}
