/*
 * Supplies the login module's route definitions, with the URL-based ones listed before the
 * message-based ones, plus the XML routing resource for login.
 */
package com.torlanix.module.login.router

import com.torlanix.R
import app.resources5.RouteModule
import app.route3.RouteDefinition

class LoginRouteModule : RouteModule() {

    override fun interceptors(): List<RouteDefinition<*>> = buildList {
        addAll(LoginUrlDeterminers.urlDeterminers)
        addAll(LoginDeterminers.loginDeterminers)
    }

    override fun xmlResId(): Int = R.xml.routing_login
}
