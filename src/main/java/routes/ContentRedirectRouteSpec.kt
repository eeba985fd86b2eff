/*
 * Route spec with no values and ContentRedirectActivityArgs as the formatter; unlike the
 * args-package keys of the other specs, its key is an activity class path.
 */
package routes

import app.shoppingcart.choice.ChoiceGroup
import com.torlanix.base.router.args.ContentRedirectActivityArgs
import kotlin.reflect.KClass

object ContentRedirectRouteSpec : ChoiceGroup {
    override fun getValues(): List<String> {
        return mutableListOf()
    }

    override fun getKey(): String {
        return "com.torlanix.ContentFragmentHolderActivity"
    }

    override fun getFormatter(): KClass<*> {
        return ContentRedirectActivityArgs::class
    }
}
