/*
 * Function object that sets FLAG_ACTIVITY_CLEAR_TOP on the given ActivityNavigator when invoked.
 */
package app.category

import android.content.Intent
import app.router2.ActivityNavigator

object ClearTopFlagSetter :  (ActivityNavigator) -> Unit {
    override fun invoke(activity: ActivityNavigator) {
        activity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }
}
