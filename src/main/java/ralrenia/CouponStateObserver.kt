/*
 * Shows the result of a coupon action from one of two streams, with the mode fixing which, after
 * hiding the keyboard.
 */
package ralrenia

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.torlanix.module.shoppingcart.ui.checksalepage.ralrenia.RalreNiaFragment
import app.dialog2.DialogHelper

/**
 * Mode 0 shows a success toast; any other mode shows the message in a dialog.
 */
class CouponStateObserver(private val fragment: RalreNiaFragment, private val view: View, private val mode: Int) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                // The value must be a SuccessMessage here, or the cast throws.
                val message = value as SuccessMessage
                // view.findFocus() gives the focused view within the root, or null when nothing
                // has focus.
                fragment.hideKeyboard(view.findFocus())
                Toast.makeText(view.context, message.text, Toast.LENGTH_SHORT).show()
            }
            else -> {
                val message = value as DialogMessage
                fragment.hideKeyboard(view.findFocus())
                // The OK listener receives the message itself.
                DialogHelper.showOkDialog(
                    view.context,
                    message.message,
                    DialogConfirmListener(message)
                )
            }
        }
    }
}
