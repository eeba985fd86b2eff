/*
 * Reusable dialog click actions held as shared instances. Type 0 dismisses and type 1 cancels,
 * which also fires the dialog's cancel listener. Any other type writes false to a boolean
 * preference with commit, which runs synchronously, and leaves the dialog open.
 */
package app.ui.listeners

import android.content.DialogInterface
import app.config2.AppPreferencesHolder

class DialogActionListener(private val type: Int) : DialogInterface.OnClickListener {
    companion object {
        @JvmField
        val DISMISS = DialogActionListener(0)
        @JvmField
        val CANCEL = DialogActionListener(1)
        @JvmField
        val CLEAR_STAFF_BOARD = DialogActionListener(2)
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (type) {
            0 -> dialog.dismiss()

            1 -> dialog.cancel()

            else -> AppPreferencesHolder.getInstance().sharedPreferences.edit()
                .putBoolean("com.torlanix.cms.preference.ixroRixToggle", false).commit()
        }
    }
}
