package app.resources8

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.cytero.CyteRoPreferences
import app.lifecycle.NavigationRouter
import app.route2.DeepLinkRouter
import com.torlanix.data.model.NotifyMessage
import java.lang.ref.WeakReference

/* The api to handle a message
 */
class NotifyMessageHandler(weakActivity: WeakReference<FragmentActivity>) {

    /**
     * Read once at construction, so if the activity is collected before that, it stays null for
     * the whole handler.
     */
    val activity: FragmentActivity? = weakActivity.get()

    /**
     * Lazy so the preferences are only built on first use, and stay null when there is no
     * activity.
     */
    val cyteRoPreferences: Lazy<CyteRoPreferences?> = lazy {
        activity?.let {
            CyteRoPreferences(it)
        }
    }

    /** Decide the correct message routing method.
     * @param module the router that turns the message into an action handler
     * @param message   the [com.torlanix.data.model.NotifyMessage] to process
     * @param activity  the activity context that handles the message
     */
    fun handleMessage(
        module: NavigationRouter?,
        message: NotifyMessage?,
        activity: FragmentActivity
    ) {
        // Without a router the message is silently dropped.
        if (module == null) {
            return
        }
        var bundle: Bundle? = null
        val intent = activity.intent
        if (intent != null) {
            bundle = intent.extras
        }

        // Intent extras are attached to the message before routing so the handler can read them.
        if (bundle != null) {
            if (message != null) {
                message.setBundle(bundle)
            }
        }

        // The cast throws if the router is not a DeepLinkRouter.
        val actionHandler = (module as DeepLinkRouter).toRouteFromMessage(message)
        actionHandler ?: return
        // Both branches call handle, so the action runs whether or not the window has focus.
        if (actionHandler.isFocusRequired() && activity.hasWindowFocus()) {
            actionHandler.handle(activity)
        } else {
            actionHandler.handle(activity)
        }
    }

}
