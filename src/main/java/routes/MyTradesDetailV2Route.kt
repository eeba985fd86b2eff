/*
 * Route entry with the same value list and argument class (MyTradesDetailFragmentArgs) as
 * MyTradesDetailRoute; only its key, which ends in V2, differs.
 */
package routes

import app.shoppingcart.choice.ChoiceGroup
import com.torlanix.base.router.LoginInterceptor
import com.torlanix.base.router.args.MyTradesDetailFragmentArgs
import kotlin.reflect.KClass

object MyTradesDetailV2Route : ChoiceGroup {
    override fun getKey(): String {
        return "com.torlanix.base.router.args.MyTradesDetailV2"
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
