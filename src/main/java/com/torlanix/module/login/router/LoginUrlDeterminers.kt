/*
 * Lists the URL route definitions, placing the third-party auth callback before the general login
 * path match.
 */
package com.torlanix.module.login.router

import app.route3.RouteDefinition

object LoginUrlDeterminers {
    val urlDeterminers: List<RouteDefinition<*>> = listOf(
        ThirdPartyAuthUrlDeterminer,
        LoginUrlDeterminer,
    )
}
