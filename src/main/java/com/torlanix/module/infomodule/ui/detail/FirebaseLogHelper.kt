package com.torlanix.module.infomodule.ui.detail

import android.app.Activity
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs the opening of an info module page (its title) to Firebase Analytics.
 */
object FirebaseLogHelper {
    fun log(title: String, activity: Activity?) {
        val context = activity ?: return
        runCatching {
            FirebaseAnalytics.getInstance(context).logEvent(
                FirebaseAnalytics.Event.VIEW_ITEM,
                Bundle().apply { putString(FirebaseAnalytics.Param.ITEM_NAME, title) }
            )
        }
    }
}
