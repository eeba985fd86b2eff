/*
 * Builds a new Bundle per invoke holding a nullable RouteMeta under afterfDestination, plus five
 * nullable values: realFragmentName, realScheme, realArguments, authToken and redirectUrl.
 */
package app.route.args

import android.os.Bundle
import com.torlanix.nineyirouter.RouteMeta
import bundleargs.putArg

class RouteRedirectBundle(private val afterfDestination: RouteMeta?, private val realFragmentName: String?, private val realScheme: String?, private val realArguments: Bundle?, private val authToken: String?, private val redirectUrl: String?) : () -> Bundle {
    override fun invoke() = Bundle().apply {
        // The key is spelled afterfDestination to match the property, so any code reading it back
        // must use that exact spelling.
        RouteMeta::class.java.putArg(this, afterfDestination, "afterfDestination")
        String::class.java.putArg(this, realFragmentName, "realFragmentName")
        String::class.java.putArg(this, realScheme, "realScheme")
        Bundle::class.java.putArg(this, realArguments, "realArguments")
        String::class.java.putArg(this, authToken, "authToken")
        String::class.java.putArg(this, redirectUrl, "redirectUrl")
    }
}
