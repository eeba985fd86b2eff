/*
 * Compares the view's height with the window's visible frame to decide whether the keyboard is
 * shown, then shifts the view up or back to rest.
 */
package app.web

import android.graphics.Rect
import android.view.View
import com.torlanix.web.WebViewWithControlsFragment
import app.cms.holder.DimensionUtils

class KeyboardStatusRunnable(
    private val view: View,
    private val top: Float,
    private val fragment: WebViewWithControlsFragment
) : Runnable {
    override fun run() {
        val rect = Rect()
        view.getWindowVisibleDisplayFrame(rect)
        // This is the hidden height; for example, 1920 - 1200 = 720 px is above the threshold and
        // counts as a keyboard.
        val heightDiff = view.height - rect.height()
        val keyboardThreshold = DimensionUtils.dpToPx(view, 50.0f)
        val translationY = -DimensionUtils.dpToPx(view, top).toFloat()
        val offset = (fragment.offset - rect.height()).toInt()

        // The keyboard counts as shown once more than 50dp of the view is hidden.
        if (heightDiff > keyboardThreshold) {
            // Scrolls only when the fragment's offset lies below the visible frame; for example,
            // offset 1500 and frame 1200 scroll the web view by 300 px.
            if (fragment.offset > rect.height()) {
                fragment.getActiveWebView()?.scrollBy(0, offset)
                view.translationY = translationY
            }
        } else {
            view.translationY = 0.0f
        }
    }
}
