/*
 * Route entry for the web-with-control fragment with a fixed key, LoginInterceptor as its single
 * value, and PxWebFragmentArgs as argument class.
 */
package routes

import app.shoppingcart.choice.ChoiceGroup
import com.torlanix.base.router.LoginInterceptor
import com.torlanix.base.router.args.PxWebFragmentArgs
import kotlin.reflect.KClass

object PxWebWithControlFragmentRoute : ChoiceGroup {
    override fun getKey(): String {
        return "com.torlanix.base.router.args.PxWebWithControlFragment"
    }

    override fun getValues(): List<String> {
        val list = ArrayList<String>()
        list.add(LoginInterceptor::class.java.name)
        return list
    }

    override fun getFormatter(): KClass<*> {
        return PxWebFragmentArgs::class
    }
}
