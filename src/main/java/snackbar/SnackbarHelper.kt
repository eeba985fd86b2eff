package snackbar

import android.graphics.Color
import com.google.android.material.snackbar.Snackbar
import theme.ThemeManager

/**
 * Gives a snackbar the shop's look: its action text takes the theme's main colour (white when the
 * shop sets no theme).
 */
object SnackbarHelper {

    @JvmStatic
    fun applyStyle(snackbar: Snackbar?) {
        snackbar ?: return
        snackbar.setActionTextColor(ThemeManager.getInstance().getThemeColor(Color.WHITE))
    }
}
