/*
 * Dialog click handler whose behavior is chosen by kind: 0 dismisses the dialog, 1 does nothing,
 * and any other value sets the Toaster singleton's confirmed flag. The three companion instances
 * are shared, and OPEN_SETTINGS (kind 2) takes the else branch.
 */
package app.ui.listeners

import android.content.DialogInterface
import toast.Toaster

class DialogClickListener(private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                dialog.dismiss()
            }
            1 -> {
                // No action.
            }
            else -> {
                Toaster.getInstance().confirmed = true
            }
        }
    }



    companion object {
        @JvmField
        val DISMISS: DialogClickListener = DialogClickListener(0)

        @JvmField
        val SELECT_STORE: DialogClickListener = DialogClickListener(1)

        @JvmField
        val OPEN_SETTINGS: DialogClickListener = DialogClickListener(2)
    }
}
