package drawable

import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt

/**
 * A solid rounded rectangle in the given colour that also pads the view it backs: cornerRadius,
 * horizontalPadding and verticalPadding are in pixels.
 */
class RoundedBackgroundDrawable(
    @ColorInt color: Int,
    radius: Float,
    private val horizontalPadding: Float,
    private val verticalPadding: Float
) : GradientDrawable() {

    init {
        setColor(color)
        cornerRadius = radius
    }

    override fun getPadding(padding: Rect): Boolean {
        padding.set(horizontalPadding.toInt(), verticalPadding.toInt(), horizontalPadding.toInt(), verticalPadding.toInt())
        return true
    }
}
