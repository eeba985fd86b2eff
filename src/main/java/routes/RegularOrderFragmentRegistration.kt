/*
 * Binds RegularOrderFragment's fully qualified class name to the RegularOrderFragmentRoute entry
 * when AppRouteRegistry passes this object to addFragment.
 */
package routes

import com.torlanix.web.RegularOrderFragment
import app.router.RouteDestinationBuilder

object RegularOrderFragmentRegistration : (RouteDestinationBuilder) -> Unit {
  override fun invoke(builder: RouteDestinationBuilder) {
    builder
        .initFromEntry(RouteNameUtil.resolveClassName(builder, RegularOrderFragment::class.java), RegularOrderFragmentRoute)
  }
}
