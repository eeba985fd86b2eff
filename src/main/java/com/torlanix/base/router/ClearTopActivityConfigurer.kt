/*
 * Router configurer that assigns FLAG_ACTIVITY_CLEAR_TOP as the ActivityNavigator's flags value;
 * LowMemoryGlobalInterceptor applies this one.
 */
package com.torlanix.base.router

import android.content.Intent
import app.router2.ActivityNavigator

object ClearTopActivityConfigurer : (ActivityNavigator) -> Unit {
    override fun invoke(activityNavigator: ActivityNavigator) {
        activityNavigator.apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
    }
}
