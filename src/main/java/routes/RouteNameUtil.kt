package routes

import app.router.RouteDestinationBuilder

object RouteNameUtil {
  /**
   * Returns the JVM binary name, so nested classes use "$"; the builder is ignored.
   */
  fun resolveClassName(builder: RouteDestinationBuilder, c: Class<*>): String = c.name
}
