/*
 * Registers MainActivity under its fully qualified class name, taken from Class.name, bound to the
 * MainActivityRoute entry.
 */
package routes

import com.torlanix.MainActivity
import app.router.RouteDestinationBuilder

object MainActivityRegistration : (RouteDestinationBuilder) -> Unit {
  override fun invoke(builder: RouteDestinationBuilder) {
    builder
        .initFromEntry(RouteNameUtil.resolveClassName(builder, MainActivity::class.java), MainActivityRoute)
  }
}
