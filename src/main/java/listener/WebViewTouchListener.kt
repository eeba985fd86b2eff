package listener

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.torlanix.web.WebViewWithControlsFragment

/**
 * Keeps where the user last touched the web view in [WebViewWithControlsFragment.offset], so the
 * keyboard listener can scroll that spot above the keyboard. The touch goes on to the web view.
 */
class WebViewTouchListener(private val fragment: WebViewWithControlsFragment) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            fragment.offset = event.rawY
        }
        return false
    }
}
