/*
 * Route spec for AddressBooksWebViewRegistration: a fixed key, LoginInterceptor's class name as
 * the only value, and AddressBookWebFragmentArgs as the formatter; getValues builds a new list on
 * each call.
 */
package routes

import app.shoppingcart.choice.ChoiceGroup
import com.torlanix.base.router.LoginInterceptor
import com.torlanix.base.router.args.AddressBookWebFragmentArgs
import kotlin.reflect.KClass

object AddressBookWebChoiceGroup : ChoiceGroup {
    override fun getKey(): String {
        return "com.torlanix.base.router.args.AddressBookWebFragment"
    }

    override fun getValues(): List<String> {
        return mutableListOf(LoginInterceptor::class.java.name)
    }

    override fun getFormatter(): KClass<*> {
        return AddressBookWebFragmentArgs::class
    }
}
