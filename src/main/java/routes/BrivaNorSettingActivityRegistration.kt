package routes

import com.torlanix.brivanor.BrivaNorSettingActivity
import app.router.RouteDestinationBuilder

/**
 * Binds BrivaNorSettingActivity's class name to the BrivaNorSettingActivityRoute entry on
 * registration.
 */
object BrivaNorSettingActivityRegistration : (RouteDestinationBuilder) -> Unit {
  override fun invoke(builder: RouteDestinationBuilder) {
    builder
        .initFromEntry(RouteNameUtil.resolveClassName(builder, BrivaNorSettingActivity::class.java), BrivaNorSettingActivityRoute)
  }
}
