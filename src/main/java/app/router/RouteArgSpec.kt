/*
 * Mutable holder for one route argument's name, type, nullability and default.
 */
package app.router

class RouteArgSpec(val packageName: String) {
    var type: String? = null
    var nullable: Boolean = false
    var defaultValue: String? = null
    var name: String? = null
}
