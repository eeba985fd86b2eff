/*
 * Route entry and ChoiceOption for the product page: an empty value list, ProductPageActivityArgs
 * as argument class, and R.anim resource ids from both ChoiceOption getters.
 */
package routes

import com.torlanix.R
import app.shoppingcart.choice.ChoiceGroup
import app.shoppingcart.choice.ChoiceOption
import com.torlanix.base.router.args.ProductPageActivityArgs
import kotlin.reflect.KClass

object ProductPageActivityRoute : ChoiceGroup, ChoiceOption {
    override fun getKey(): String {
        return "com.torlanix.base.router.args.ProductPageActivity"
    }

    override fun getValues(): List<String> {
        return ArrayList()
    }

    override fun getFormatter(): KClass<*> {
        return ProductPageActivityArgs::class
    }

    /**
     * Returns none_anim here and enter_bottom below, the same pair BrivaNorSettingActivityRoute
     * returns.
     */
    override fun size(): Int {
        return R.anim.none_anim
    }

    override fun getSelectedIndex(): Int {
        return R.anim.enter_bottom
    }
}
