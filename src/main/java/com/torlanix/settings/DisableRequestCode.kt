/*
 * Sets the given navigator's request code to 9999; EnableRequestCode uses 9998.
 */
package com.torlanix.settings

import app.router2.ActivityNavigator

object DisableRequestCode : (ActivityNavigator) -> Unit {
    override fun invoke(activityNavigator: ActivityNavigator) {
        activityNavigator.requestCode = 9999
    }
}
