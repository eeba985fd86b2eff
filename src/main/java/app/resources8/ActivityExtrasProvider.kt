/*
 * Supplies the activity's intent extras as a Bundle, throwing IllegalStateException whose message
 * says whether the intent or its extras was null.
 */
package app.resources8

import android.app.Activity
import android.os.Bundle

class ActivityExtrasProvider(
    private val activity: Activity,
) : () -> Bundle {
    override fun invoke(): Bundle = checkNotNull(
        activity.intent?.let {
            it.extras ?: error(
                "Activity $activity has null extras",
            )
        },
    ) { "Activity $activity has null intent" }
}
