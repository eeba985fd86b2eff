/*
 * On each global layout pass, queues a keyboard check on the fragment's view; nothing is queued
 * once the view is gone.
 */
package app.web

import android.view.ViewTreeObserver
import com.torlanix.web.WebViewWithControlsFragment

class KeyboardLayoutListener(
    private val fragment: WebViewWithControlsFragment,
    private val top: Float
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val view = fragment.view ?: return
        view.post(KeyboardStatusRunnable(view, top, fragment))
    }
}
