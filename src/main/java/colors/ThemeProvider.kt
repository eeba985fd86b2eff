package colors

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import app.resources8.AppContext
import com.torlanix.R
import theme.ThemeColorKey
import theme.ThemeManager

/**
 * Colours used where the shop's theme sets none, the theme's colours for the screens, and the
 * context the theme reads its default colours with.
 */
object ThemeProvider {

    /** The app's own main colour; needs the AppContext that NyApp makes first. */
    @JvmStatic
    @ColorInt
    fun getDefaultColor(): Int = ContextCompat.getColor(AppContext.context, R.color.default_main_theme_color)

    /**
     * The application context, which ThemeManager reads default colours with (its colour getters
     * take it with the default colour resource).
     */
    @JvmStatic
    fun getContext(): Context = AppContext.context

    @JvmStatic
    fun appContext(): Context = getContext()

    @JvmStatic
    fun currentContext(): Context = getContext()

    @JvmStatic
    fun getCurrent(): Context = getContext()

    @JvmStatic
    fun current(): Context = getContext()

    @JvmStatic
    fun get(): Context = getContext()

    @JvmStatic
    fun getTheme(): Context = getContext()

    @JvmStatic
    fun getThemeId(): Context = getContext()

    @JvmStatic
    fun getCurrentTheme(): Context = getContext()

    @JvmStatic
    fun currentTheme(): Context = getContext()

    @JvmStatic
    fun getMainTheme(): Context = getContext()

    @JvmStatic
    fun getMainThemeProvider(): Context = getContext()

    @JvmStatic
    fun getSubThemeProvider(): Context = getContext()

    @JvmStatic
    fun mainColor(): Context = getContext()

    @JvmStatic
    fun subColor(): Context = getContext()

    @JvmStatic
    fun getPrimaryColor(): Context = getContext()

    @JvmStatic
    fun getSubThemeColor(): Context = getContext()

    /** The theme's main colour, or the app's default main colour. */
    @JvmStatic
    @ColorInt
    fun getThemeColor(): Int = ThemeManager.getInstance().getThemeColor()

    @JvmStatic
    @ColorInt
    fun primaryColor(): Int = getThemeColor()

    @JvmStatic
    @ColorInt
    fun getTabIndicatorColor(): Int = getThemeColor()

    /** The theme's sub colour (titles, icons and text of the bars), or the app's default sub colour. */
    @JvmStatic
    @ColorInt
    fun getSubColor(): Int =
        ThemeManager.getInstance().getColor(ThemeColorKey.subThemeColor, R.color.default_sub_theme_color)

    @JvmStatic
    @ColorInt
    fun getTitleColor(): Int = getSubColor()

    @JvmStatic
    @ColorInt
    fun getIconColor(): Int = getSubColor()

    @JvmStatic
    @ColorInt
    fun getButtonThemeProvider(): Int = getSubColor()

    @JvmStatic
    @ColorInt
    fun getDefaultTextColor(): Int = getSubColor()

    @JvmStatic
    @ColorInt
    fun naviTextColor(): Int = getSubColor()

    /** The background of the pages' lists. */
    @JvmStatic
    @ColorInt
    fun getBackgroundColor(): Int = ContextCompat.getColor(AppContext.context, R.color.default_background_color)

    /** True when colorCode is a colour Color.parseColor reads ("#RRGGBB", "#AARRGGBB" or a colour name). */
    @JvmStatic
    fun isValidColor(colorCode: String?): Boolean {
        if (colorCode.isNullOrEmpty()) return false
        return try {
            Color.parseColor(colorCode)
            true
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    @JvmStatic
    fun isColorValid(colorCode: String?): Boolean = isValidColor(colorCode)

    @JvmStatic
    fun isValidColorCode(colorCode: String?): Boolean = isValidColor(colorCode)

    @JvmStatic
    fun isNotEmpty(value: String?): Boolean = !value.isNullOrEmpty()
}
