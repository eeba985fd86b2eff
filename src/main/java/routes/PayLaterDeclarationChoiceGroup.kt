/*
 * Route spec for PayLaterDeclarationRegistration with no values and
 * PayLaterDeclarationFragmentArgs as the formatter, the same args class that
 * PayLaterDeclarationArgsRegistration reads from.
 */
package routes

import app.shoppingcart.choice.ChoiceGroup
import com.torlanix.base.router.args.PayLaterDeclarationFragmentArgs
import kotlin.reflect.KClass

object PayLaterDeclarationChoiceGroup : ChoiceGroup {
    override fun getValues(): List<String> {
        return mutableListOf()
    }

    override fun getKey(): String {
        return "com.torlanix.base.router.args.PayLaterDeclarationFragment"
    }

    override fun getFormatter(): KClass<*> {
        return PayLaterDeclarationFragmentArgs::class
    }
}
