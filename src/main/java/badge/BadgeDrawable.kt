package badge

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable

/**
 * Draws the wrapped icon with a dot of badgeColor at its top right corner while showBadge is set.
 */
class BadgeDrawable(icon: Drawable, badgeColor: Int) : LayerDrawable(arrayOf(icon)) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = badgeColor
        style = Paint.Style.FILL
    }

    var showBadge: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                invalidateSelf()
            }
        }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (showBadge) {
            val b: Rect = bounds
            // The dot's diameter is a quarter of the icon's smaller side.
            val radius = minOf(b.width(), b.height()) / 8f
            canvas.drawCircle(b.right - radius, b.top + radius, radius, paint)
        }
    }

}
