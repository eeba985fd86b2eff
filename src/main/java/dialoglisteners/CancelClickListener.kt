package dialoglisteners

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.Fragment

/**
 * A dialog button of [fragment]'s alerts; [kind] 1 (the GPS alert's "enable" button) opens the
 * system's location settings, any other kind just cancels the dialog.
 */
class CancelClickListener(private val fragment: Fragment, private val kind: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            1 -> fragment.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            else -> dialog.cancel()
        }
    }
}
