/*
 * Route spec with a fixed key, no values and PayPromotionWebFragmentArgs as the formatter; each
 * getValues call returns a new empty list.
 */
package routes

import app.shoppingcart.choice.ChoiceGroup
import com.torlanix.base.router.args.PayPromotionWebFragmentArgs
import kotlin.reflect.KClass

object PayPromotionWebChoiceGroup : ChoiceGroup {
    override fun getValues(): List<String> {
        return mutableListOf()
    }

    override fun getKey(): String {
        return "com.torlanix.base.router.args.PayPromotionWebFragment"
    }

    override fun getFormatter(): KClass<*> {
        return PayPromotionWebFragmentArgs::class
    }
}
