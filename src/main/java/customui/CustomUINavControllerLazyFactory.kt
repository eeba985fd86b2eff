/*
 * Creates a NavigationRouter for the context; the top bar's lazy delegate calls it once.
 */
package customui

import android.content.Context
import navigation.NavigationRouter

class CustomUINavControllerLazyFactory(private val context: Context) : () -> NavigationRouter {
    override fun invoke(): NavigationRouter {
        return NavigationRouter(context)
    }
}
