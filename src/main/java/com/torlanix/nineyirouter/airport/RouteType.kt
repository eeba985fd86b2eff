/*
 * Enumerates four route kinds: activity, fragment, destination and unknown.
 */
package com.torlanix.nineyirouter.airport

enum class RouteType {
    ACTIVITY, FRAGMENT, DESTINATION, UNKNOWN
    ;
}
