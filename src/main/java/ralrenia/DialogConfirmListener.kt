package ralrenia

import android.content.DialogInterface

/**
 * OK of a coupon selector message dialog: runs the message's confirm action.
 */
class DialogConfirmListener(private val message: DialogMessage) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        message.onConfirm()
    }
}
