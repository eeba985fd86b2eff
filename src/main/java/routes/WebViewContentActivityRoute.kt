/*
 * Route entry with an empty value list and WebActivityArgs as argument class; unlike the other
 * route keys shown, its key is not under the router args package.
 */
package routes

import app.shoppingcart.choice.ChoiceGroup
import com.torlanix.base.router.args.WebActivityArgs
import kotlin.reflect.KClass

object WebViewContentActivityRoute : ChoiceGroup {
    override fun getKey(): String {
        return "com.torlanix.web.WebViewContentActivity"
    }

    override fun getValues(): List<String> {
        return ArrayList()
    }

    override fun getFormatter(): KClass<*> {
        return WebActivityArgs::class
    }
}
