/*
 * Route spec for FeverSocialWebRegistration: a fixed key, LoginInterceptor's class name as the
 * only value, and FeverSocialWebFragmentArgs as the formatter; each getValues call builds a new
 * list.
 */
package routes

import app.shoppingcart.choice.ChoiceGroup
import com.torlanix.base.router.LoginInterceptor
import com.torlanix.base.router.args.FeverSocialWebFragmentArgs
import kotlin.reflect.KClass

object FeverSocialWebChoiceGroup : ChoiceGroup {
    override fun getKey(): String {
        return "com.torlanix.base.router.args.FeverSocialWebFragment"
    }

    override fun getValues(): List<String> {
        return mutableListOf(LoginInterceptor::class.java.name)
    }

    override fun getFormatter(): KClass<*> {
        return FeverSocialWebFragmentArgs::class
    }
}
