package app.resources8

import android.app.Activity
import android.os.Bundle

/**
 * Returns the extras of the activity's intent, failing when the intent or its extras are missing.
 */
class IntentExtrasGetter(private val activity: Activity) :
        () -> Bundle {

    /**
     * Never returns null: a missing intent or extras throws
     * IllegalStateException.
     */
    override fun invoke(): Bundle = activity.intent?.run {
        (extras ?: error("Activity $activity has null extras"))
    } ?: error("Activity $activity has null intent")
}
