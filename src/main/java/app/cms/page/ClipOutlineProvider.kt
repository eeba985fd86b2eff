package app.cms.page

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Outline of the given view's own bounds, so that with clipToOutline its children are cut off at
 * its edges.
 */
class ClipOutlineProvider(private val target: View) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRect(0, 0, target.width, target.height)
    }
}
