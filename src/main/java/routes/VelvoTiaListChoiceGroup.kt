package routes

import app.shoppingcart.choice.ChoiceGroup
import com.torlanix.base.router.args.VelvoTiaListFragmentArgs
import kotlin.reflect.KClass

/**
 * No interceptors; args are formatted through VelvoTiaListFragmentArgs, and the key must
 * stay unchanged.
 */
object VelvoTiaListChoiceGroup : ChoiceGroup {
    override fun getKey(): String {
        return "com.torlanix.base.router.args.VelvoTiaListFragment"
    }

    override fun getValues(): List<String> {
        return mutableListOf()
    }

    override fun getFormatter(): KClass<*> {
        return VelvoTiaListFragmentArgs::class
    }
}
