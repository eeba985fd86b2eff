/*
 * Sets the given navigator's request code to 9998; DisableRequestCode uses 9999.
 */
package com.torlanix.settings

import app.router2.ActivityNavigator

object EnableRequestCode : (ActivityNavigator) -> Unit {
    override fun invoke(activityNavigator: ActivityNavigator) {
        activityNavigator.requestCode = 9998
    }
}
