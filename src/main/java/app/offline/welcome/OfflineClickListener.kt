/*
 * For type 0 it runs the member bar code callback, otherwise the reconnect callback; it does
 * nothing if that callback is unset.
 */
package app.offline.welcome

import android.view.View
import com.torlanix.main.WelcomeOfflineView

class OfflineClickListener(val view: WelcomeOfflineView, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(type){
            0 -> view.onMemberBarCodeClick?.invoke()
            else -> view.onReconnectClick?.invoke()
        }

    }
}
