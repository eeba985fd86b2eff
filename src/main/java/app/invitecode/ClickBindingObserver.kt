/*
 * Rebinds the text view's click listener on every invite info emission: type 0 yields a
 * detail-opening listener (type 1), any other type a share listener (type 0).
 */
package app.invitecode

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer

class ClickBindingObserver(val textView: TextView, val view: View, val type: Int) :
    Observer<InviteInfoDataWrapper> {
    override fun onChanged(it: InviteInfoDataWrapper) {
        if(type == 0) {
            textView.setOnClickListener(InviteCodeClickListener(it, view, 1))
        } else {
            textView.setOnClickListener(InviteCodeClickListener(it, view, 0))
        }
    }
}
