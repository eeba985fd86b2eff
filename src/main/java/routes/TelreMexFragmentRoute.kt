/*
 * Route entry whose getKey returns a fixed string; its value list is a new empty ArrayList on each
 * call.
 */
package routes

import app.shoppingcart.choice.ChoiceGroup
import com.torlanix.base.router.args.TelreMexFragmentArgs
import kotlin.reflect.KClass

/**
 * No interceptors listed; arguments are described by TelreMexFragmentArgs.
 */
object TelreMexFragmentRoute : ChoiceGroup {
    override fun getKey(): String {
        return "com.torlanix.base.router.args.TelreMexFragment"
    }

    override fun getValues(): List<String> {
        return ArrayList()
    }

    override fun getFormatter(): KClass<*> {
        return TelreMexFragmentArgs::class
    }
}
