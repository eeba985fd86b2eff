/*
 * Resolves a dynamic link through Firebase, passing the result to DynamicLinkListener along with
 * this handler and the context, or else runs the wrapped action.
 */
package app.firebase

import android.content.Context
import android.net.Uri
import action.ActionHandler
import navigationactions.ActionWrapper
import app.routing2.DynamicLinkListener
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

/**
 * Either resolves a Firebase dynamic link, or runs an already wrapped action on the given context.
 */
class DynamicLinkAction : ActionHandler {

    /**
     * Each constructor sets exactly one of these two fields, so launch can branch on whether
     * dynamiclinkUrl is null.
     */
    private val dynamiclinkUrl: String?
    private val wrapper: ActionWrapper?

    constructor(dynamiclinkUrl: String) {
        this.dynamiclinkUrl = dynamiclinkUrl
        this.wrapper = null
    }

    constructor(wrapper: ActionWrapper) {
        this.dynamiclinkUrl = null
        this.wrapper = wrapper
    }

    override fun launch(context: Context?) {
        if (dynamiclinkUrl != null) {
            FirebaseDynamicLinks.getInstance().getDynamicLink(Uri.parse(dynamiclinkUrl))
                .addOnSuccessListener(DynamicLinkListener(this, context))
                .addOnFailureListener(IgnoreFailureListener)
        } else {
            // A null context skips the action without error.
            context?.apply { wrapper!!.action.invoke(this) }
        }
    }

    override fun isAsync(): Boolean = false
}
