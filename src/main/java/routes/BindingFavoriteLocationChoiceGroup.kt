/*
 * Route spec used by BindingFavoriteLocationRegistration, with a fixed key, LoginInterceptor's
 * class name as its single value, and BindingFavoriteLocationFragmentArgs as the formatter.
 */
package routes

import app.shoppingcart.choice.ChoiceGroup
import com.torlanix.base.router.LoginInterceptor
import com.torlanix.base.router.args.BindingFavoriteLocationFragmentArgs
import kotlin.reflect.KClass

object BindingFavoriteLocationChoiceGroup : ChoiceGroup {
    override fun getKey(): String {
        return "com.torlanix.base.router.args.BindingFavoriteLocationFragment"
    }

    override fun getValues(): List<String> {
        return mutableListOf(LoginInterceptor::class.java.name)
    }

    override fun getFormatter(): KClass<*> {
        return BindingFavoriteLocationFragmentArgs::class
    }
}
