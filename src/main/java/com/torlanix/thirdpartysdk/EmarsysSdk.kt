/*
 * Sets up Emarsys from AppConfig when the config enables it, and keeps the contact field settings
 * on one shared instance. setup fills contactFieldID and contactFieldValue, so reading either
 * before setup has run with the SDK enabled throws. setEventHandler creates one handler and
 * registers that same object for both in-app and push events.
 */
package com.torlanix.thirdpartysdk

import android.app.Application
import app.config2.AppConfig
import thirdparty.ThirdPartySdk
import com.emarsys.Emarsys
import com.emarsys.config.EmarsysConfig
import kotlin.jvm.JvmStatic
import kotlin.properties.Delegates

class EmarsysSdk : ThirdPartySdk(2) {

    /**
     * The notNull delegate throws IllegalStateException if this is read before setup assigns it.
     */
    var contactFieldID by Delegates.notNull<Int>()
    lateinit var contactFieldValue: String

    companion object {
        val instance = EmarsysSdk()

        @JvmStatic
        fun setup(application: Application) {
            instance.run {
                if (isEnabled()) {
                    val params = AppConfig.instance.getSdkParams("Emarsys")
                    val appCode = params["appCode"].orEmpty()
                    val merchantId = params["merchantId"].orEmpty()
                    // A missing key gives 0, but a non-numeric value makes toInt throw
                    // NumberFormatException.
                    contactFieldID = params["contactFieldId"]?.toInt() ?: 0
                    contactFieldValue = params["contactFieldValue"].orEmpty()

                    Emarsys.setup(EmarsysConfig(application, appCode, merchantId))
                }
            }
        }

        @JvmStatic
        fun isEnabled(): Boolean {
            return AppConfig.instance.isSdkEnabled("Emarsys")
        }

        @JvmStatic
        fun setEventHandler(application: Application) {
            instance.run {
                if (isEnabled()) {
                    // The handler is registered only when runSafely returns a non-null result.
                    runSafely {
                        EmarsysEventHandler(application)
                    }?.also {
                        Emarsys.getInApp().setEventHandler(it)
                        Emarsys.getPush().setNotificationEventHandler(it)
                    }
                }
            }
        }
    }
}
