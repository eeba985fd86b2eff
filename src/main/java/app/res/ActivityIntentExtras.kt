package app.res

import android.app.Activity
import android.os.Bundle

class ActivityIntentExtras(
    private val activity: Activity
) : () -> Bundle {
    /**
     * @throws IllegalStateException if the activity has no intent or no extras
     */
    override fun invoke(): Bundle {
        // A missing intent and missing extras give different error messages, so a failure shows
        // which one was absent.
        val extras = activity.intent?.let {
            it.extras ?: throw IllegalStateException("Activity $activity has null extras")
        }
        return extras ?: throw IllegalStateException("Activity $activity has null intent")
    }
}
