/*
 * Route entry with a fixed key, LoginInterceptor as the only value and MyTradesDetailFragmentArgs
 * as argument class; MyTradesOrderDetailFragmentRegistration binds MyTradesOrderDetailFragment to
 * it.
 */
package routes

import app.shoppingcart.choice.ChoiceGroup
import com.torlanix.base.router.LoginInterceptor
import com.torlanix.base.router.args.MyTradesDetailFragmentArgs
import kotlin.reflect.KClass

object MyTradesDetailRoute : ChoiceGroup {
    override fun getKey(): String {
        return "com.torlanix.base.router.args.MyTradesDetail"
    }

    override fun getValues(): List<String> {
        val list = ArrayList<String>()
        list.add(LoginInterceptor::class.java.name)
        return list
    }

    override fun getFormatter(): KClass<*> {
        return MyTradesDetailFragmentArgs::class
    }
}
