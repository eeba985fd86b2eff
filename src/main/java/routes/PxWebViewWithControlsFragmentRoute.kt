/*
 * Binds PxWebViewWithControlsFragment's class name to PxWebWithControlFragmentRoute, an entry
 * whose name is spelled differently from both the fragment and this object.
 */
package routes

import com.torlanix.web.webStrategy.PxWebViewWithControlsFragment
import app.router.RouteDestinationBuilder

object PxWebViewWithControlsFragmentRoute : (RouteDestinationBuilder) -> Unit {
  override fun invoke(builder: RouteDestinationBuilder) {
    builder
        .initFromEntry(RouteNameUtil.resolveClassName(builder, PxWebViewWithControlsFragment::class.java), PxWebWithControlFragmentRoute)
  }
}
