package app.res

import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import app.router2.ActivityNavigator

/**
 * Route after-action that sets the navigator's flags to CLEAR_TOP plus SINGLE_TOP, reusing an
 * existing target instance.
 */
object SingleTopIntentConfig : (ActivityNavigator) -> Unit {
    override fun invoke(navigator: ActivityNavigator) {
        navigator.setFlags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_SINGLE_TOP)
    }
}
