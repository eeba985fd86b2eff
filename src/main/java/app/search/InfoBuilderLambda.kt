/*
 * Configures a route so that launching its activity adds a fixed set of intent flags.
 */
package app.search

import app.resources5.RouteInfo

val InfoBuilderLambda: RouteInfo.() -> Unit = {
    activity {
        addFlags(8519680)
    }
}
