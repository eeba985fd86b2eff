/*
 * Route entry with a fixed key, one value naming LoginInterceptor, and QuestionInsertFragmentArgs
 * as argument class; each getValues call returns a newly built list.
 */
package routes

import app.shoppingcart.choice.ChoiceGroup
import com.torlanix.base.router.LoginInterceptor
import com.torlanix.base.router.args.QuestionInsertFragmentArgs
import kotlin.reflect.KClass

object QuestionInsertRoute : ChoiceGroup {
    override fun getKey(): String {
        return "com.torlanix.base.router.args.QuestionInsert"
    }

    override fun getValues(): List<String> {
        val list = ArrayList<String>()
        list.add(LoginInterceptor::class.java.name)
        return list
    }

    override fun getFormatter(): KClass<*> {
        return QuestionInsertFragmentArgs::class
    }
}
