/*
 * Route entry with a fixed key, LoginInterceptor as its only value and BrivaNorSettingActivityArgs
 * as argument class; it is also a ChoiceOption through two integer getters.
 */
package routes

import com.torlanix.R
import app.shoppingcart.choice.ChoiceGroup
import app.shoppingcart.choice.ChoiceOption
import com.torlanix.base.router.LoginInterceptor
import com.torlanix.base.router.args.BrivaNorSettingActivityArgs
import kotlin.reflect.KClass

object BrivaNorSettingActivityRoute : ChoiceGroup, ChoiceOption {
    override fun getKey(): String {
        return "com.torlanix.base.router.args.BrivaNorSettingActivity"
    }

    override fun getValues(): List<String> {
        val list = ArrayList<String>()
        list.add(LoginInterceptor::class.java.name)
        return list
    }

    override fun getFormatter(): KClass<*> {
        return BrivaNorSettingActivityArgs::class
    }

    /**
     * Both ChoiceOption getters return R.anim resource ids: none_anim here and enter_bottom below.
     */
    override fun size(): Int {
        return R.anim.none_anim
    }

    override fun getSelectedIndex(): Int {
        return R.anim.enter_bottom
    }
}
