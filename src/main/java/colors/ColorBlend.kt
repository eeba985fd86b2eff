package colors

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

/**
 * Colour steps of a scroll: percent runs from 0 to 1.
 */
object ColorBlend {

    /** from at 0, to at 1, mixed in between. */
    @JvmStatic
    @ColorInt
    fun blend(percent: Float, @ColorInt from: Int, @ColorInt to: Int): Int =
        ColorUtils.blendARGB(from, to, percent.coerceIn(0f, 1f))

    /** The colour with its alpha scaled by percent: clear at 0, as given at 1. */
    @JvmStatic
    @ColorInt
    fun withAlpha(percent: Float, @ColorInt color: Int): Int =
        ColorUtils.setAlphaComponent(color, (android.graphics.Color.alpha(color) * percent.coerceIn(0f, 1f)).toInt())
}
