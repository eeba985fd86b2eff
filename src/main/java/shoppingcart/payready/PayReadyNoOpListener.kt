package shoppingcart.payready

import android.content.DialogInterface

/**
 * A dialog button of the pay-ready page that only closes its dialog.
 */
object PayReadyNoOpListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Nothing to do besides the dialog closing itself.
    }
}
