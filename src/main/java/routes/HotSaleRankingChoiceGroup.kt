/*
 * Route spec with no values that uses the generic ActivityRouteArgs as its formatter rather than a
 * screen-specific args class.
 */
package routes

import app.shoppingcart.choice.ChoiceGroup
import routeargs.ActivityRouteArgs
import kotlin.reflect.KClass

object HotSaleRankingChoiceGroup : ChoiceGroup {
    override fun getValues(): List<String> {
        return mutableListOf()
    }

    override fun getKey(): String {
        return "com.torlanix.base.router.args.HotSaleRankingActivity"
    }

    override fun getFormatter(): KClass<*> {
        return ActivityRouteArgs::class
    }
}
