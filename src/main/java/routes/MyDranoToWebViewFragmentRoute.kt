package routes

import com.torlanix.brivanor.v2.dranoto.MyDranoToWebViewFragment
import app.router.RouteDestinationBuilder

/**
 * Binds MyDranoToWebViewFragment's class name to the MyDranoToRoute entry when the registry
 * invokes it.
 */
object MyDranoToWebViewFragmentRoute : (RouteDestinationBuilder) -> Unit {
  override fun invoke(builder: RouteDestinationBuilder) {
    builder
        .initFromEntry(RouteNameUtil.resolveClassName(builder, MyDranoToWebViewFragment::class.java), MyDranoToRoute)
  }
}
