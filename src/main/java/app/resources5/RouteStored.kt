/*
 * Describes a registered route by key, type, name, id, flags, animations and default arguments. As
 * a data class, it compares and copies only the constructor values, so parentInfo, arguments and
 * argumentNames stay out of equals, hashCode and copy.
 */
package app.resources5

import android.os.Bundle
import com.torlanix.nineyirouter.ParentRouteTransInfo
import com.torlanix.nineyirouter.airport.RouteType
import com.torlanix.nineyirouter.routeargs.RouteArgument

data class RouteStored(
    val key: String,
    val type: RouteType,
    val name: String,
    val id: Int,
    val flags: Int?,
    val enterAnim: Int = -1,
    val exitAnim: Int = -1,
    val defaultArgs: Bundle = Bundle(),
) {
    var parentInfo: ParentRouteTransInfo? = null
    val arguments: MutableList<RouteArgument> = mutableListOf()
    val argumentNames: MutableList<String> = mutableListOf()
}
