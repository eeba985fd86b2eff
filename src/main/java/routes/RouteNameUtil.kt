package routes

import app.router.RouteDestinationBuilder

object RouteNameUtil {
  /**
   * Returns the JVM binary name, so nested classes use "$"; the builder is ignored.
   */
  fun resolveClassName(builder: RouteDestinationBuilder, c: Class<*>): String = c.name
}

/**
 * The class name a route registers under; [receiverName] and [source] only name the call site.
 */
fun resolveClassName(builder: RouteDestinationBuilder, receiverName: String, c: Class<*>, source: String): String =
  RouteNameUtil.resolveClassName(builder, c)
