/*
 * Binds RewardPointTabFragment's fully qualified class name to the RewardPointTabFragmentRoute
 * entry when AppRouteRegistry passes this object to addFragment.
 */
package routes

import com.torlanix.reward.RewardPointTabFragment
import app.router.RouteDestinationBuilder

object RewardPointTabFragmentRegistration : (RouteDestinationBuilder) -> Unit {
  override fun invoke(builder: RouteDestinationBuilder) {
    builder
        .initFromEntry(RouteNameUtil.resolveClassName(builder, RewardPointTabFragment::class.java), RewardPointTabFragmentRoute)
  }
}
