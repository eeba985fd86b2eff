/*
 * Starts the QG SDK at application startup when the config enables "Appier", reading its
 * parameters from AppConfig. Missing parameters become empty strings.
 */
package com.torlanix.thirdpartysdk

import android.app.Application
import app.config2.AppConfig
import thirdparty.ThirdPartySdk
import com.quantumgraph.sdk.QG
import kotlin.jvm.JvmStatic

class AppierSdk protected constructor() : ThirdPartySdk(0) {

    companion object {
        @JvmStatic
        fun init(application: Application) {
            if (isEnabled()) {
                val params = AppConfig.instance.getSdkParams("Appier")
                val appId = params["appId"].orEmpty()
                val senderId = params["senderId"].orEmpty()
                // An empty senderId picks the two-argument overload; any other value is passed as
                // the third argument.
                if (senderId.isEmpty()) QG.initializeSdk(application, appId)
                else QG.initializeSdk(application, appId, senderId)
            }
        }

        @JvmStatic
        fun isEnabled(): Boolean {
            return AppConfig.instance.isSdkEnabled("Appier")
        }
    }
}
