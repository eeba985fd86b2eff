/*
 * Returns a new NavigationRouter for the stored context on every call.
 */
package customui

import android.content.Context
import navigation.NavigationRouter

class CustomUINavControllerFactory(private val context: Context) : () -> NavigationRouter {
    override fun invoke(): NavigationRouter {
        return NavigationRouter(context)
    }
}
