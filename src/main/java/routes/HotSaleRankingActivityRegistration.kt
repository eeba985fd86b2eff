/*
 * Builds the HotSaleRankingActivity destination from that activity's fully qualified class name,
 * using HotSaleRankingChoiceGroup as the route spec; HotSaleRankingRouteBlock registers it.
 */
package routes

import app.router.RouteDestinationBuilder
import com.torlanix.module.hotsale.HotSaleRankingActivity

object HotSaleRankingActivityRegistration : (RouteDestinationBuilder) -> Unit {
    override fun invoke(builder: RouteDestinationBuilder) {
        builder.initFromEntry(
            initialEntryName = HotSaleRankingActivity::class.java.name,
            routeSpec = HotSaleRankingChoiceGroup,
        )
    }
}
