/*
 * Route spec listing LoginInterceptor's class name as its only value; its args use the generic
 * ActivityRouteArgs formatter, which HotSaleRankingChoiceGroup also uses.
 */
package routes

import app.shoppingcart.choice.ChoiceGroup
import com.torlanix.base.router.LoginInterceptor
import routeargs.ActivityRouteArgs
import kotlin.reflect.KClass

object InviteCodeChoiceGroup : ChoiceGroup {
    override fun getKey(): String {
        return "com.torlanix.base.router.args.InviteCodeFragment"
    }

    override fun getValues(): List<String> {
        return mutableListOf(LoginInterceptor::class.java.name)
    }

    override fun getFormatter(): KClass<*> {
        return ActivityRouteArgs::class
    }
}
