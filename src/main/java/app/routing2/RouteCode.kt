/*
 * An open base class taking an Int code, which it does not keep as a property.
 */
package app.routing2

open class RouteCode(
    code: Int
)
