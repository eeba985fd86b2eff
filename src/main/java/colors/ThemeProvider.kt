package colors

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import app.resources8.AppContext
import com.torlanix.R

/**
 * Colours used where the shop's theme sets none.
 */
object ThemeProvider {

    /** The app's own main colour; needs the AppContext that NyApp makes first. */
    @JvmStatic
    @ColorInt
    fun getDefaultColor(): Int = ContextCompat.getColor(AppContext.context, R.color.default_main_theme_color)
}
