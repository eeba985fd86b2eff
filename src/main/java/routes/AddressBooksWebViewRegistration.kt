/*
 * Registers AddressBooksWebViewFragment, by its fully qualified class name, as the initial entry
 * of a destination whose route spec is AddressBookWebChoiceGroup.
 */
package routes

import app.router.RouteDestinationBuilder
import com.torlanix.web.AddressBooksWebViewFragment

object AddressBooksWebViewRegistration : (RouteDestinationBuilder) -> Unit {
    override fun invoke(builder: RouteDestinationBuilder) {
        builder.initFromEntry(
            initialEntryName = AddressBooksWebViewFragment::class.java.name,
            routeSpec = AddressBookWebChoiceGroup,
        )
    }
}
