/*
 * Overridable sources of routes, interceptors and an XML resource id, all empty or null by
 * default.
 */
package app.resources5

import androidx.annotation.XmlRes

open class RouteDefinition {
    open fun getRoutes(): List<RouteStored> = emptyList()
    open fun getInterceptors(): List<app.route3.RouteDefinition<*>> = emptyList()
    @XmlRes open fun getXmlResId(): Int? = null
}
