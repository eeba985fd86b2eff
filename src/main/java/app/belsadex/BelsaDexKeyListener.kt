/*
 * Hides the soft keyboard for the given view when an Enter key-down arrives. It returns false, so
 * the key event still reaches other handlers.
 */
package app.belsadex

import android.view.KeyEvent
import android.view.View
import app.util2.LayoutInflaterHelper
import com.torlanix.px.selectstore.pickuplist.BelsaDexListFragment

class BelsaDexKeyListener(private val fragment: BelsaDexListFragment, private val view: View) : View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            // A detached fragment has no context, and then nothing is hidden.
            fragment.context?.run {
                LayoutInflaterHelper.hideSoftInput(this, view)
            }
        }

        return false
    }
}
