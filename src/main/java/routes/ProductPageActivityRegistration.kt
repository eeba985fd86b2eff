/*
 * Binds ProductPageActivity's fully qualified class name to the ProductPageActivityRoute entry
 * when AppRouteRegistry passes this object to addActivity.
 */
package routes

import com.torlanix.product.ProductPageActivity
import app.router.RouteDestinationBuilder

object ProductPageActivityRegistration : (RouteDestinationBuilder) -> Unit {
  override fun invoke(builder: RouteDestinationBuilder) {
    builder
        .initFromEntry(RouteNameUtil.resolveClassName(builder, ProductPageActivity::class.java), ProductPageActivityRoute)
  }
}
