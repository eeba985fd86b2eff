package app.route3

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import descriptor.ClassDescriptor

/**
 * One definition matches an input of type T and builds the route for it.
 */
abstract class RouteDefinition<T> {
    abstract fun matches2(input: T): Boolean
    abstract fun buildRouteMeta(matched: T, registry: Context): RouteMeta
    abstract fun targetDescriptor(): ClassDescriptor<*>
}
