package listener

import android.content.DialogInterface

/**
 * Closes the pay-ready page's dialog and leaves the page as it is.
 */
object PayReadyDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
