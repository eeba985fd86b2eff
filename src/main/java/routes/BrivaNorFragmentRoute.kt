/*
 * Route entry with a fixed key, a one-item value list holding LoginInterceptor's class name, and
 * ActivityRouteArgs as its argument class.
 */
package routes

import app.shoppingcart.choice.ChoiceGroup
import com.torlanix.base.router.LoginInterceptor
import kotlin.reflect.KClass
import routeargs.ActivityRouteArgs

/**
 * Also bound by BrivaNorFragmentV2Registration, so changes here affect that fragment too.
 */
object BrivaNorFragmentRoute : ChoiceGroup {
    override fun getKey(): String {
        return "com.torlanix.base.router.args.BrivaNorFragment"
    }

    override fun getValues(): List<String> {
        // The list is built fresh on each call, so a caller that changes it does not change later
        // results.
        val list = ArrayList<String>()
        list.add(LoginInterceptor::class.java.name)
        return list
    }

    override fun getFormatter(): KClass<*> {
        return ActivityRouteArgs::class
    }
}
