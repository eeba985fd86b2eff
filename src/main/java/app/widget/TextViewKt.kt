package app.widget

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * Tints every compound drawable of the TextView (start, top, end and bottom) with [color].
 */
fun TextView.setCompoundDrawablesColor(@ColorInt color: Int) {
    for (drawable in compoundDrawablesRelative) {
        drawable?.mutate()?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}
