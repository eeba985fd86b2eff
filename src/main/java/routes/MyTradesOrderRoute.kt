/*
 * Route entry with a fixed key, a list containing LoginInterceptor's class name, and
 * MyTradesOrderArgs as argument class; the list is rebuilt on every getValues call.
 */
package routes

import app.shoppingcart.choice.ChoiceGroup
import com.torlanix.base.router.LoginInterceptor
import com.torlanix.base.router.args.MyTradesOrderArgs
import kotlin.reflect.KClass

object MyTradesOrderRoute : ChoiceGroup {
    override fun getKey(): String {
        return "com.torlanix.base.router.args.MyTradesOrder"
    }

    override fun getValues(): List<String> {
        val list = ArrayList<String>()
        list.add(LoginInterceptor::class.java.name)
        return list
    }

    override fun getFormatter(): KClass<*> {
        return MyTradesOrderArgs::class
    }
}
