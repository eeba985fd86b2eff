/*
 * Registers FeverSocialWebFragment's fully qualified class name as the initial entry, with
 * FeverSocialWebChoiceGroup as its route spec.
 */
package routes

import app.router.RouteDestinationBuilder
import com.torlanix.web.FeverSocialWebFragment

object FeverSocialWebRegistration : (RouteDestinationBuilder) -> Unit {
    override fun invoke(builder: RouteDestinationBuilder) {
        builder.initFromEntry(
            initialEntryName = FeverSocialWebFragment::class.java.name,
            routeSpec = FeverSocialWebChoiceGroup,
        )
    }
}
