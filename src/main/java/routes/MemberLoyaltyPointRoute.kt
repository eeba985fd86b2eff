/*
 * Route entry with a fixed key, LoginInterceptor as its only value and ActivityRouteArgs as
 * argument class; MemberLoyaltyPointActivityRegistration binds MemberLoyaltyPointActivity's key to
 * it.
 */
package routes

import app.shoppingcart.choice.ChoiceGroup
import com.torlanix.base.router.LoginInterceptor
import kotlin.reflect.KClass
import routeargs.ActivityRouteArgs

object MemberLoyaltyPointRoute : ChoiceGroup {
    override fun getKey(): String {
        return "com.torlanix.base.router.args.MemberLoyaltyPoint"
    }

    override fun getValues(): List<String> {
        val list = ArrayList<String>()
        list.add(LoginInterceptor::class.java.name)
        return list
    }

    override fun getFormatter(): KClass<*> {
        return ActivityRouteArgs::class
    }
}
