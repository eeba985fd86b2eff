/*
 * Resolves routes from RouteRegistry and carries a RouteMeta through navigation as one shared
 * engine. navigate fixes the context and reports unknown routes. It sends a fragment without a
 * container id to its parent route with merged arguments. Otherwise it runs the global, per-route
 * and per-destination interceptors, and the chain's final handler calls dispatchRoute, which
 * checks required arguments and hands the route to a navigator from createRouteTarget.
 * RouteCallback hears onRouteFound, onRouteFailed and, through the navigator, onAfterRoute. The
 * companion holds the shared state: the fallback context, the singleton, the initialized flag, the
 * lateinit routerService (which must be set before any route reaches the interceptor step) and the
 * logger.
 */
package app.resources5

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import app.router.log.NyRouterLogger
import app.router.log.RouterLog
import app.router2.ActivityNavigator
import app.router2.FragmentNavigator
import app.router2.Navigator
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.airport.RouteRegistry
import com.torlanix.nineyirouter.airport.RouteType
import com.torlanix.nineyirouter.exception.HandlerException
import com.torlanix.nineyirouter.exception.InitException

/**
 * The constructor is private, so the one instance comes from getInstance or from the identical
 * double-checked lock inside navigate.
 */
class NyRouterEngine private constructor() {
    //region Router Core

    fun getRouteMeta(path: String): RouteMeta? {
        // TextUtils.isEmpty is true for a zero-length path, which is rejected with
        // HandlerException before any registry lookup.
        if (TextUtils.isEmpty(path)) {
            throw HandlerException("Parameter is invalid!")
        }
        // A null result is passed through unchanged; navigate turns a null parent lookup into
        // IllegalArgumentException.
        return RouteRegistry.findRoute(path)
    }

    //endregion
    companion object {
        /**
         * Used when navigate receives a null context; if this is also null, requireNotNull throws
         * IllegalArgumentException.
         */
        var appContext: Context? = null

        /**
         * Volatile, so the unlocked first read in getInstance sees a fully published engine.
         */
        @Volatile
        @JvmField
        var instance: NyRouterEngine? = null

        /** The shared engine, created on first use. */
        @JvmStatic
        fun getInstance(): NyRouterEngine =
            instance ?: synchronized(NyRouterEngine::class.java) {
                // Checked again under the lock, so two threads that both pass the first null check
                // still create only one engine.
                instance ?: NyRouterEngine().also { instance = it }
            }

        /**
         * Must be true before a fragment is sent to its parent route, or navigate throws
         * InitException.
         */
        @Volatile
        var initialized = false

        /**
         * Supplies interceptorService; reading it before assignment throws
         * UninitializedPropertyAccessException.
         */
        lateinit var routerService: RouterService

        var logger: RouterLog = NyRouterLogger()
    }

    /**
     * Final step of the interceptor chain. It always returns null, so the outcome of navigation
     * reaches the caller only as onAfterRoute.
     */
    internal fun dispatchRoute(meta: RouteMeta, context: Context, callback: RouteCallback?): Any? {
        val injectCallback: (RouteMeta) -> Unit = { route ->
            callback?.onAfterRoute(route)
        }
        // A non-nullable required argument that is absent from args aborts the route with
        // IllegalArgumentException. An argument counts as given under its own name or under a key
        // whose last dotted part is that name in any case (the keys that TelreMexFragmentArgs and
        // PxTelreMexMainFragmentArgs write, e.g. "com.torlanix.px.telremex.SelectedCategory").
        meta.argsRequired.forEach { arg ->
            if (!arg.nullable && meta.args.keySet().none { it.substringAfterLast('.').equals(arg.name, true) && meta.args[it] != null }) {
                throw IllegalArgumentException("${arg.name} is required")
            }
        }
        // Only the three navigable types create a navigator; any other type returns without
        // navigating or calling back.
        when (meta.type) {
            RouteType.ACTIVITY, RouteType.FRAGMENT, RouteType.DESTINATION -> {
                val navigator = createRouteTarget(meta)
                // If createRouteTarget returned null, nothing is shown and onAfterRoute never
                // fires.
                navigator?.navigate(meta, context, injectCallback)
                return null
            }
            else -> {
                return null
            }
        }
    }

    /**
     * Builds a fresh navigator on each call and lets the route's extras configure it in list
     * order: activity navigators receive the afterActions, fragment navigators the beforeActions.
     */
    internal fun createRouteTarget(meta: RouteMeta): Navigator? {
        try {
            return when (meta.type) {
                RouteType.ACTIVITY -> ActivityNavigator().apply {
                    meta.routeExtras.afterActions.forEach { action ->
                        action(this)
                    }
                }
                RouteType.FRAGMENT -> FragmentNavigator().apply {
                    meta.routeExtras.beforeActions.forEach { action ->
                        action(this)
                    }
                }
                RouteType.DESTINATION -> {
                    DefaultNavigator()
                }
                else -> {
                    // This return leaves the function directly, so an unsupported type yields null
                    // without reaching the catch.
                    return null
                }
            }
        } catch (ex: Exception) {
            // An exception from construction or from any action is printed and swallowed, and the
            // caller gets null.
            ex.printStackTrace()
        }
        return null
    }

    fun navigate(context: Context?, route: RouteMeta, callback: RouteCallback?): Any? {
        val ctx = context ?: appContext ?: requireNotNull(context)
        // The resolved context is stored on the route, so later steps see the same one.
        route.context = ctx
        // Unknown routes stop here after onRouteFailed; no navigator or interceptor runs.
        if (route.isUnknownType()) {
            callback?.onRouteFailed(route)
            return null
        }
        // onRouteFound is reported before any interceptor runs, so one route can see onRouteFound
        // and later onRouteFailed.
        callback?.onRouteFound(route)
        val navigator = createRouteTarget(route)
        // A fragment without its own container id is shown inside its parent route, which is opened first
        if (navigator is FragmentNavigator && navigator.containerId == 0) {
                // Parent info is mandatory here, because a fragment without a container id has
                // nowhere else to be hosted.
                route.parentTransInfo ?: throw IllegalArgumentException("${route.name} fragment navigation should have parent or content id")
                if ((context as? Activity)?.let { route.name != it.javaClass.name } != true) {
                    throw IllegalArgumentException("${route.name} parent activity should have content id in")
                }

            val parentInfo = route.parentTransInfo
            val parentRoute = if (route.type == RouteType.FRAGMENT && parentInfo != null) {
                if (!initialized) {
                    throw InitException("NyRouterCore::Init::Invoke init(context) first!")
                }
                val service =
                    instance ?: synchronized(NyRouterEngine::class.java) {
                        instance ?: NyRouterEngine().also {
                            instance = it
                        }
                    }
                 // The parent is looked up by its key through the engine; a missing parent aborts
                 // with IllegalArgumentException.
                 service.getRouteMeta(parentInfo.key) ?: throw IllegalArgumentException("Parent key ${parentInfo.key} not found for ${route.name}")
            } else {
                throw IllegalArgumentException(
                    "route type needs to be fragment and parent should not be null\n" + "${route.name} route type = ${route.type}, parent info = ${route.parentTransInfo}"
                )
            }
            // The child's args are put after the parent's defaults, so the child's values win on
            // equal keys: defaults {tab=1} and args {tab=2, id=5} give {tab=2, id=5}.
            parentRoute.withInfo { setRouteArgs(Bundle().also { it.putAll(parentInfo.defaultArgs); it.putAll(route.args) }) }
            // Recursive: the parent is navigated with the same callback and shows this fragment
            // from the merged args, so this route stops here.
            navigate(context, parentRoute, callback)
            return null
        }
        // Dispatch uses the resolved ctx, never the possibly null context parameter.
        val navigateCallback: (RouteMeta) -> Any? = { dispatchRoute(it, ctx, callback) }
        val resultCallback = object : RouteHandler {
            override fun handle(routeMeta: RouteMeta) {
                navigateCallback(routeMeta)
            }

            // Failures are reported against the original route and then logged as an interceptor
            // termination.
            override fun handleError(exception: Throwable) {
                callback?.onRouteFailed(route)
                logger.logVerbose(message = "Navigation failed, termination by interceptor : " + exception.message)
            }
        }
        // The chain runs the globally named interceptors first, then the route's own extras, then
        // those named by the destination. plus builds a new list, so clearing the extras
        // afterwards keeps them in this run but stops a later navigate of the same RouteMeta from
        // running them again.
        routerService.interceptorService.let { service ->
            val callback =
                service.interceptorNames
                    .map { service.getOrCreateInterceptor(it) }
                    .plus(route.routeExtras.interceptors)
                    .plus(
                        route.destInterceptors
                            .map { service.getOrCreateInterceptor(it) }
                    )
                    .also { route.routeExtras.interceptors.clear() }
            try {
                // With no interceptors the route is dispatched at once; otherwise the service
                // starts the chain at index 0 with resultCallback as its end.
                if (callback.isEmpty()) {
                    resultCallback.handle(route)
                } else {
                    service.proceed(0, route, callback, resultCallback)
                }
            } catch (exception: Exception) {
                // Any exception thrown while this try runs becomes onRouteFailed instead of
                // propagating. This includes dispatchRoute's missing-argument error when dispatch
                // happens inside the try.
                resultCallback.handleError(exception)
            }
        }
        // Always null; outcomes are reported only through the callback.
        return null
    }
}
