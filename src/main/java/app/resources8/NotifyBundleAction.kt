/*
 * Reads a parcelable NotifyMessage from the bundle under a fixed key and hands it, with the
 * current module, to NotifyMessageHandler. A missing key or an activity that is gone leads to
 * nothing. Always returns true.
 */
package app.resources8

import android.os.Bundle
import app.lifecycle.ModuleHolder
import com.torlanix.data.model.NotifyMessage

/**
 * 從 intent bundle 裡面得到 NotifyMessage
 */
class NotifyBundleAction(
    private val bundle: Bundle,
    private val handler: NotifyMessageHandler
) : () -> Boolean {

    override fun invoke(): Boolean {
        if (bundle.containsKey("com.torlanix.gcm.notify.message")) {
            val notifyMessage = bundle.getParcelable<NotifyMessage?>(
                "com.torlanix.gcm.notify.message"
            )
            // 調用 module 來處理一個訊息
            val module = ModuleHolder.module
            val activity = handler.activity
            if (activity != null) {
                handler.handleMessage(module, notifyMessage, activity)
            }
        }
        return true
    }
}
