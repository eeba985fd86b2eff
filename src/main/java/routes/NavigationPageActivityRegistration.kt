/*
 * Binds NavigationPageActivity's fully qualified class name, which RouteNameUtil.resolveClassName
 * takes from Class.name, to the NavigationPageActivityRoute entry on registration.
 */
package routes

import com.torlanix.navigationpage.NavigationPageActivity
import app.router.RouteDestinationBuilder

object NavigationPageActivityRegistration : (RouteDestinationBuilder) -> Unit {
  override fun invoke(builder: RouteDestinationBuilder) {
    builder
        .initFromEntry(RouteNameUtil.resolveClassName(builder, NavigationPageActivity::class.java), NavigationPageActivityRoute)
  }
}
