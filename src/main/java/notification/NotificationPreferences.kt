package notification

import android.content.Context
import android.content.SharedPreferences

/**
 * The notify-message store: the push service sets its new-message flag, the notify screen clears
 * it, and the drawer's navigation badge reads it.
 */
class NotificationPreferences(context: Context) {
    val prefs: SharedPreferences =
        context.getSharedPreferences("com.torlanix.notify.message", Context.MODE_PRIVATE)
}
