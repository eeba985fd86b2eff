/*
 * Wraps a RouteArgument as a Bundle callback that writes the argument's default value into the
 * bundle.
 */
package app.resources5

import android.os.Bundle
import com.torlanix.nineyirouter.routeargs.RouteArgument

internal class BundleArgumentLambda(private val routeArgument: RouteArgument) : (Bundle) -> Unit {
    override fun invoke(p1: Bundle) {
        routeArgument.putDefaultValue(p1)
    }
}
