/*
 * Base for routes over a target type: matches a target, then builds its RouteMeta, which may be
 * null.
 */
package app.route3

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import kotlin.reflect.KClass

abstract class RouteDefinition<T> {
    abstract fun matches(target: T): Boolean
    abstract fun buildRouteMeta(target: T, context: Context): RouteMeta?
    abstract fun targetType(): KClass<*>
}
