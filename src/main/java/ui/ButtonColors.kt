package ui

import android.content.res.ColorStateList
import android.widget.Button
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat

/**
 * Gives the button a plain look in the two colours: its text in [textColor] and its background
 * tinted [backgroundColor] (the theme's button style is set again with ThemeManager).
 */
fun Button.setButtonColors(@ColorInt textColor: Int, @ColorInt backgroundColor: Int) {
    setTextColor(textColor)
    ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(backgroundColor))
}
