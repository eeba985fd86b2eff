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
     * Without targetArguments (a fragment route whose parent is this holder: the router hands its
     * arguments to the holder's own extras) the route takes the holder's extras.
     */
    override fun invoke(routeInfo: RouteInfo) {
        val bundle = args.value.targetArguments ?: activity.intent.extras
        if (bundle != null) {
            routeInfo.routeArgs = bundle
        }
        // The interceptor is added on every route, whether or not arguments were passed.
        routeInfo.configureInterceptor(
            LoginInterceptor::class,
            InterceptInfoConfigurer(activity)
        )
    }
}
