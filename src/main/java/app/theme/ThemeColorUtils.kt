package app.theme

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

/**
 * Colour arithmetic for themed views.
 */
object ThemeColorUtils {

    /**
     * The colour [ratio] of the way from [from] to [to], channel by channel (alpha too): 0 gives
     * [from], 1 gives [to].
     */
    @JvmStatic
    @ColorInt
    fun blend(ratio: Float, @ColorInt from: Int, @ColorInt to: Int): Int =
        ColorUtils.blendARGB(from, to, ratio.coerceIn(0f, 1f))
}
