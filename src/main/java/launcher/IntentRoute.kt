package launcher

import android.content.Context
import android.content.Intent
import action.ActionHandler

/**
 * An action that starts an activity from a prepared [intent] (an implicit deep link or an explicit
 * target); the deep link router and the navigation helpers hand it out.
 */
class IntentRoute(@JvmField var intent: Intent) : ActionHandler {

    /** A copy of [intent], made to be started from [context]. */
    fun buildIntent(context: Context): Intent = Intent(intent)

    override fun launch(context: Context) {
        context.startActivity(buildIntent(context))
    }

    fun navigate(context: Context) = launch(context)

    fun open(context: Context) = launch(context)

    companion object {
        /**
         * The URI of an app screen that is opened by its scheme (a scheme_* string): "%s://" with
         * the scheme put in, e.g. "infomodulelist://".
         */
        const val uriFormat = "%s://"

        const val urlFormat = uriFormat
    }
}
