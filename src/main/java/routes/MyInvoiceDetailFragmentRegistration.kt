/*
 * Binds MyInvoiceDetailFragment's fully qualified class name, taken from Class.name through
 * RouteNameUtil, to the MyInvoiceDetailFragmentRoute entry when invoked.
 */
package routes

import com.torlanix.web.MyInvoiceDetailFragment
import app.router.RouteDestinationBuilder

object MyInvoiceDetailFragmentRegistration : (RouteDestinationBuilder) -> Unit {
  override fun invoke(builder: RouteDestinationBuilder) {
    builder
        .initFromEntry(RouteNameUtil.resolveClassName(builder, MyInvoiceDetailFragment::class.java), MyInvoiceDetailFragmentRoute)
  }
}
