package drawableutil

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

/**
 * This drawable tinted [color], and [pressedColor] while pressed; the drawable is mutated first,
 * so other users of the same resource keep their colours.
 */
fun Drawable.tint(@ColorInt color: Int, @ColorInt pressedColor: Int): Drawable {
    val wrapped = DrawableCompat.wrap(mutate())
    DrawableCompat.setTintList(
        wrapped,
        ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()),
            intArrayOf(pressedColor, color),
        ),
    )
    return wrapped
}
