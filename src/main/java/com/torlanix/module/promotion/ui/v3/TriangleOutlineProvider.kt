package com.torlanix.module.promotion.ui.v3

import android.graphics.Outline
import android.graphics.Path
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Gives a view an upward-pointing triangle outline (apex at the top centre, base along the
 * bottom), so its elevation shadow has the shape of the tab hint's pointer.
 */
class TriangleOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        val width = view.width.toFloat()
        val height = view.height.toFloat()
        val path = Path().apply {
            moveTo(0f, height)
            lineTo(width / 2f, 0f)
            lineTo(width, height)
            close()
        }
        @Suppress("DEPRECATION")
        outline.setConvexPath(path)
    }
}
