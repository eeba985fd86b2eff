/*
 * Route entry keyed by a fixed string; PxTelreMexMainFragmentRegistration binds the key resolved
 * from PxTelreMexMainFragment's class to it.
 */
package routes

import app.shoppingcart.choice.ChoiceGroup
import com.torlanix.base.router.args.PxTelreMexMainFragmentArgs
import kotlin.reflect.KClass

/**
 * No interceptors listed; arguments are described by PxTelreMexMainFragmentArgs.
 */
object PxTelreMexMainFragmentRoute : ChoiceGroup {
    override fun getKey(): String {
        return "com.torlanix.base.router.args.PxTelreMexMainFragment"
    }

    /**
     * Returns a new empty list on each call.
     */
    override fun getValues(): List<String> {
        return ArrayList()
    }

    override fun getFormatter(): KClass<*> {
        return PxTelreMexMainFragmentArgs::class
    }
}
