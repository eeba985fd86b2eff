/*
 * Holds two mutable lists of route definitions, one typed by String and one of any type.
 */
package app.route3

class RouteRegistry() {
    val stringRoutes: MutableList<RouteDefinition<String>> = mutableListOf()
    val routes: MutableList<RouteDefinition<*>> = mutableListOf()
}
