/*
 * On each scroll change, hides and disables the popup content when the anchor's visible top is
 * negative, and shows and enables it otherwise.
 */
package popup

import popup.PopupHolder
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class PopupScrollListener(private val popupHolder: PopupHolder) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        val actRect = Rect()
        // With a null anchor the rect stays at zero, so the popup is shown.
        popupHolder.anchorView?.getLocalVisibleRect(actRect)

        if (actRect.top < 0) {
            popupHolder.popupWindow.contentView.visibility = View.INVISIBLE
            popupHolder.popupWindow.contentView.isEnabled = false
        } else {
            popupHolder.popupWindow.contentView.visibility = View.VISIBLE
            popupHolder.popupWindow.contentView.isEnabled = true
        }
    }
}
