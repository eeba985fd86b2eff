/*
 * Gathers per-navigation options for a route: a request code, an argument bundle, a callback,
 * ordered action lists for the fragment and activity navigators, and interceptor configurations
 * keyed by interceptor class. Callers fill it through the helper methods below, and none of the
 * collected actions run here.
 */
package app.resources5

import android.os.Bundle
import app.router2.ActivityNavigator
import app.router2.FragmentNavigator
import com.torlanix.nineyirouter.airport.RouteInterceptor
import router.InterceptorBinding
import router.InterceptorConfig
import kotlin.reflect.KClass

data class RouteInfo(
    var requestCode: Int = -1,
    var routeArgs: Bundle? = null,
    var callback: RouteCallback? = null
) {
    val interceptors = mutableListOf<RouteInterceptor>()
    val beforeActions = mutableListOf<(FragmentNavigator) -> Unit>()
    val afterActions = mutableListOf<(ActivityNavigator) -> Unit>()
    val interceptorConfigs = mutableMapOf<KClass<out RouteInterceptor>, InterceptorConfig>()

    fun addBeforeAction(action: (FragmentNavigator) -> Unit) {
        beforeActions.add(action)
    }

    fun addAfterAction(action: (ActivityNavigator) -> Unit) {
        afterActions.add(action)
    }

    /**
     * Configures the activity navigator of an activity route; same as addAfterAction.
     */
    fun activity(action: ActivityNavigator.() -> Unit) = addAfterAction(action)

    /**
     * JvmName exposes this to Java as putRouteArgs, because setRouteArgs(Bundle) would otherwise
     * clash on the JVM with the generated setter of routeArgs.
     */
    @JvmName("putRouteArgs")
    fun setRouteArgs(bundle: Bundle) {
        routeArgs = bundle
    }

    fun setRouteArgsLazy(bundle: () -> Bundle) {
        // The lambda runs immediately, not later during navigation.
        routeArgs = bundle()
    }

    fun configureInterceptor(
        interceptorKey: KClass<out RouteInterceptor>,
        builder: InterceptorBinding.() -> Unit
    ) {
        // Builds the config for this key and replaces any earlier config stored for the same
        // interceptor class.
        interceptorConfigs[interceptorKey] = InterceptorBinding(interceptorKey).apply(builder).config
    }
}
