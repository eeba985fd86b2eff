/*
 * Route after-action that sets the navigator's flags to NEW_TASK plus CLEAR_TASK, so the target
 * starts a fresh task.
 */
package app.res

import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import app.router2.ActivityNavigator

object ClearTaskIntentConfig : (ActivityNavigator) -> Unit {
    override fun invoke(navigator: ActivityNavigator) {
        navigator.setFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK)
    }
}
