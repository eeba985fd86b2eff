/*
 * Defines a route definition over String targets whose targetType reports String::class.
 * buildRouteMeta lowercases the target with the default locale and reads each candidate's regex,
 * then returns null. The results of the lowercasing and of the regex reads are not kept.
 * candidates starts empty.
 */
package com.torlanix.nineyirouter.service

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import java.util.Locale
import kotlin.reflect.KClass
import app.route3.RouteDefinition
import app.resources5.UrlPathMeta

class RegexUrlDeterminer : RouteDefinition<String>() {
    private val candidates = mutableListOf<UrlPathMeta>()

    // Every target is accepted.
    override fun matches(target: String): Boolean {
        return true
    }

    override fun buildRouteMeta(target: String, context: Context): RouteMeta? {
        target.lowercase(Locale.getDefault())

        candidates.forEach {
            it.regex
        }
        // No route is built from the candidates.
        return null
    }

    override fun targetType(): KClass<*> = String::class
}
