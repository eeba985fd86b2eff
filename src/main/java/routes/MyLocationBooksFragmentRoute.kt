/*
 * Route entry bound by MyLocationBooksFragmentRegistration, with a fixed key, LoginInterceptor as
 * the sole value and ActivityRouteArgs, shared with several other routes, as argument class.
 */
package routes

import app.shoppingcart.choice.ChoiceGroup
import com.torlanix.base.router.LoginInterceptor
import kotlin.reflect.KClass
import routeargs.ActivityRouteArgs

object MyLocationBooksFragmentRoute : ChoiceGroup {
    override fun getKey(): String {
        return "com.torlanix.base.router.args.MyLocationBooksFragment"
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
