/*
 * Route entry for the main activity with a fixed key and an empty value list, so LoginInterceptor
 * is not among its values; MainActivityArgs is the argument class.
 */
package routes

import app.shoppingcart.choice.ChoiceGroup
import com.torlanix.base.router.args.MainActivityArgs
import kotlin.reflect.KClass

object MainActivityRoute : ChoiceGroup {
    override fun getKey(): String {
        return "com.torlanix.base.router.args.MainActivity"
    }

    override fun getValues(): List<String> {
        return ArrayList()
    }

    override fun getFormatter(): KClass<*> {
        return MainActivityArgs::class
    }
}
