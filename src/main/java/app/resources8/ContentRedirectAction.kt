package app.resources8

import androidx.navigation.NavArgsLazy
import app.resources5.RouteInfo
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.base.router.LoginInterceptor
import com.torlanix.base.router.args.ContentRedirectActivityArgs

/**
 * Passes the redirect arguments to the route and adds the login interceptor.
 */
class ContentRedirectAction(
    private val args: NavArgsLazy<ContentRedirectActivityArgs>,
    private val activity: ContentFragmentHolderActivity
) : (RouteInfo) -> Unit {

    /**
     * Without targetArguments the route keeps whatever arguments it already had.
     */
    override fun invoke(routeInfo: RouteInfo) {
        if (args.value.targetArguments != null) {
            val bundle = args.value.targetArguments!!
            routeInfo.routeArgs = bundle
        }
        // The interceptor is added on every route, whether or not arguments were passed.
        routeInfo.configureInterceptor(
            LoginInterceptor::class,
            InterceptInfoConfigurer(activity)
        )
    }
}
