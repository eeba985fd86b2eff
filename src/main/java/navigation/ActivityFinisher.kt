package navigation

import android.app.Activity
import app.common.ActivityStackHelper

/**
 * Finishes every tracked activity except [current] (which may be null, then all go), so the next
 * screen opens on an empty back stack.
 */
fun finishAll(current: Activity?) {
    ActivityStackHelper.activities.toList().forEach {
        if (it !== current) {
            try {
                it.finish()
                (ActivityStackHelper.activities as ArrayList<Activity>).remove(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
