/*
 * Dialog click listener that runs the given callback and then dismisses the dialog. Both type
 * values take these same steps in this order, and the button index is ignored.
 */
package app.ui.listeners

import android.content.DialogInterface

class CancelDialogListener(
    private val cancelCallback: () -> Unit,
    private val type: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (type) {
            0 -> {
                cancelCallback()
                dialog.dismiss()
            }
            else -> {
                cancelCallback()
                dialog.dismiss()
            }
        }
    }
}
