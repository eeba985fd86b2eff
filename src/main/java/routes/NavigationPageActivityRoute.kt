/*
 * Route entry that is also a ChoiceOption: an empty value list, ActivityRouteArgs as argument
 * class, and two getters returning animation resource ids.
 */
package routes

import com.torlanix.R
import app.shoppingcart.choice.ChoiceGroup
import app.shoppingcart.choice.ChoiceOption
import kotlin.reflect.KClass
import routeargs.ActivityRouteArgs

object NavigationPageActivityRoute : ChoiceGroup, ChoiceOption {
    override fun getKey(): String {
        return "com.torlanix.base.router.args.NavigationPageActivity"
    }

    override fun getValues(): List<String> {
        return ArrayList()
    }

    override fun getFormatter(): KClass<*> {
        return ActivityRouteArgs::class
    }

    override fun size(): Int {
        return R.anim.none_anim
    }

    /**
     * Returns activity_enter_left, unlike the enter_bottom id that the other two ChoiceOption
     * routes return.
     */
    override fun getSelectedIndex(): Int {
        return R.anim.activity_enter_left
    }
}
