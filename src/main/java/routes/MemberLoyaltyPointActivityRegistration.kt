/*
 * Registers MemberLoyaltyPointActivity by resolving a key from its Class and binding it to
 * MemberLoyaltyPointRoute, whose value list holds LoginInterceptor and whose argument class is
 * ActivityRouteArgs.
 */
package routes

import app.router.RouteDestinationBuilder
import com.torlanix.brivanor.v2.loyaltypoint.MemberLoyaltyPointActivity

object MemberLoyaltyPointActivityRegistration : (RouteDestinationBuilder) -> Unit {
    override operator fun invoke(`$this$nyactivity`: RouteDestinationBuilder) {
        val key: String? = resolveClassName(
            `$this$nyactivity`,
            "\$this\$nyactivity",
            MemberLoyaltyPointActivity::class.java,
            "com.torlanix.brivanor.v2…Activity::class.java.name"
        )
        `$this$nyactivity`.initFromEntry(key, MemberLoyaltyPointRoute)
    }
}
