/*
 * Gathers the NotifyMessage-based login route definitions into one list for the route module.
 */
package com.torlanix.module.login.router

object LoginDeterminers {
    val loginDeterminers = listOf(
        LoginDeterminer,
    )
}
