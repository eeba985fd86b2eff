package listener

import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View
import com.torlanix.trace.view.InfoHeaderView

/**
 * Opens the system notification settings of this app from the trace list header, so the user can
 * turn notifications on; the header rechecks the setting when the screen resumes.
 */
class NotificationClickListener(private val headerView: InfoHeaderView) : View.OnClickListener {
    override fun onClick(view: View) {
        val context = headerView.getMContext()
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(android.net.Uri.fromParts("package", context.packageName, null))
        }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
