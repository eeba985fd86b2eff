/*
 * Reacts to one of two view-model streams on the RalreNiaFragment screen, with the mode fixing
 * which stream.
 */
package ralrenia

import androidx.lifecycle.Observer
import com.torlanix.module.shoppingcart.ui.checksalepage.ralrenia.RalreNiaFragment
import app.dialog2.DialogHelper
import app.cms.page.DialogClickHandler

/**
 * Mode 0 closes the screen; any other mode shows the dialog message.
 */
class CouponNavigationObserver(private val fragment: RalreNiaFragment, private val mode: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                // Nothing happens if the fragment is no longer attached to an activity.
                val activity = fragment.activity
                if (activity != null) {
                    activity.onBackPressed()
                }
            }
            else -> {
                val message = value as DialogMessage
                // The dialog gets a click handler built from the message and a go-home listener,
                // both bound to the fragment.
                DialogHelper.showThreeButtonDialog(
                    fragment.context,
                    message.message,
                    DialogClickHandler(message, fragment),
                    GoHomeListener(fragment)
                )
            }
        }
    }
}
