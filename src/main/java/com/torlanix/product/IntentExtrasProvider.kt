/*
 * Supplies the activity's intent extras as a Bundle, throwing IllegalStateException when either
 * the intent or its extras are null instead of returning null.
 */
package com.torlanix.product

import android.app.Activity
import android.os.Bundle

internal class IntentExtrasProvider(private val activity: Activity) : Function0<Bundle> {
    override fun invoke(): Bundle {
        val intent = activity.intent
        val extras = if (intent == null) {
            null
        } else {
            intent.extras ?: throw IllegalStateException("Activity $activity has null extras")
        }
        return extras ?: throw IllegalStateException("Activity $activity has null intent")
    }
}
