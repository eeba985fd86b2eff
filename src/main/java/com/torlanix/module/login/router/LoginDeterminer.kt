/*
 * Turns a NotifyMessage whose target type resolves to the login page into a route to the login
 * main screen. The route carries the fragment name and arguments read from the message's bundle.
 */
package com.torlanix.module.login.router

import android.content.Context
import app.route.PageType2
import app.route.args.CouponRouteFactory
import app.route3.RouteDefinition
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.routeargs.argsgen.LoginMainActivityArgs
import kotlin.reflect.KClass

object LoginDeterminer : RouteDefinition<NotifyMessage>() {

    override fun matches(
        target: NotifyMessage
    ): Boolean {
        // Only TargetType decides the match; the bundle is checked later, in buildRouteMeta.
        return PageType2.from(target.TargetType) == PageType2.Login
    }

    override fun buildRouteMeta(
        target: NotifyMessage,
        context: Context
    ): RouteMeta? {
        // A message without a bundle produces no route, rather than a login route with empty
        // arguments.
        val bundle = target.bundle ?: return null
        val loginMainActivityArgs = LoginMainActivityArgs.fromBundle(bundle)
        return CouponRouteFactory.routeLoginMain(
            realFragmentName = loginMainActivityArgs.realFragmentName,
            realBundle = loginMainActivityArgs.realArguments,
        )
    }

    override fun targetType(): KClass<*> = NotifyMessage::class
}
