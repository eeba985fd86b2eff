/*
 * Turns a web url into an app route through the module's DeepLinkRouter and starts it as an
 * activity. Only IntentRoute routes are started; a missing module, an unknown url or another route
 * type does nothing. In low memory the route's built intent is started with a short toast.
 * Otherwise the route's intent is retargeted: to the login screen when isGuestMode() is true, else
 * to the main screen. If that throws ClassNotFoundException, the built intent is used instead.
 */
package app.web.action

import android.content.Intent
import android.webkit.WebView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.common.ReflectionUtils
import app.lifecycle.ModuleHolder
import app.lifecycle.ModuleRegistry
import app.resources.StringIds
import launcher.IntentRoute
import app.route2.DeepLinkRouter
import app.util2.MemoryUtils
import com.torlanix.MainActivity
import com.torlanix.module.login.LoginMainActivity
import com.torlanix.web.UrlHandler

class AppEntryUrlHandler : UrlHandler {

    override fun handle(activity: FragmentActivity, fragment: Fragment?, view: WebView?, url: String) {
        val router = ModuleHolder.module ?: return
        // The locale helper is reset before routing, even when the url later yields no route.
        ModuleRegistry.localeProvider.localeHelper.reset()
        // The module must be a DeepLinkRouter; the cast throws otherwise.
        val action = (router as DeepLinkRouter).toRouteFromUrl(url)
        if (action != null && action is IntentRoute) {
            if (ReflectionUtils.isGuestMode()) {
                if (MemoryUtils.isLowMemory()) {
                    val intent = action.buildIntent(activity)
                    Toast.makeText(activity, activity.getString(StringIds.low_memory), Toast.LENGTH_SHORT).show()
                    activity.startActivity(intent)
                    return
                }
                try {
                    action.intent.setClass(activity, LoginMainActivity::class.java)
                    // setFlags replaces any flags already on the route's intent. CLEAR_TASK with
                    // NEW_TASK leaves the login screen as the only activity in its task.
                    action.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                } catch (e: ClassNotFoundException) {
                    e.printStackTrace()
                    action.intent = action.buildIntent(activity)
                }
                activity.startActivity(action.intent)
            } else {
                if (MemoryUtils.isLowMemory()) {
                    val intent = action.buildIntent(activity)
                    Toast.makeText(activity, activity.getString(StringIds.low_memory), Toast.LENGTH_SHORT).show()
                    activity.startActivity(intent)
                    return
                }
                try {
                    action.intent.setClass(activity, MainActivity::class.java)
                    // CLEAR_TOP removes activities above an existing main screen in the task
                    // instead of stacking another copy on top.
                    action.intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                } catch (e: ClassNotFoundException) {
                    e.printStackTrace()
                    action.intent = action.buildIntent(activity)
                }
                activity.startActivity(action.intent)
            }
        }
    }
}
