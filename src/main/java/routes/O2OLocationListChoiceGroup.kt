/*
 * Route spec with a fixed key, no values and O2OLocationListFragmentArgs as the formatter;
 * getValues returns a new empty list on each call.
 */
package routes

import app.shoppingcart.choice.ChoiceGroup
import com.torlanix.base.router.args.O2OLocationListFragmentArgs
import kotlin.reflect.KClass

object O2OLocationListChoiceGroup : ChoiceGroup {
    override fun getKey(): String {
        return "com.torlanix.base.router.args.O2OLocationListFragment"
    }

    override fun getValues(): List<String> {
        return mutableListOf()
    }

    override fun getFormatter(): KClass<*> {
        return O2OLocationListFragmentArgs::class
    }
}
