/*
 * Registers BindingFavoriteLocationFragment's fully qualified class name as the initial entry,
 * paired with BindingFavoriteLocationChoiceGroup as the route spec.
 */
package routes

import app.router.RouteDestinationBuilder
import com.torlanix.web.BindingFavoriteLocationFragment

object BindingFavoriteLocationRegistration : (RouteDestinationBuilder) -> Unit {
    override fun invoke(builder: RouteDestinationBuilder) {
        builder.initFromEntry(
            initialEntryName = BindingFavoriteLocationFragment::class.java.name,
            routeSpec = BindingFavoriteLocationChoiceGroup,
        )
    }
}
