/*
 * Abstract base for String-target route definitions; it fixes targetType to String::class.
 */
package com.torlanix.nineyirouter.service

import kotlin.reflect.KClass
import app.route3.RouteDefinition

abstract class UrlDeterminer : RouteDefinition<String>() {
    override fun targetType(): KClass<*> = String::class
}
