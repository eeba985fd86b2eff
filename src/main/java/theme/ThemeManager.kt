package theme

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.torlanix.R
import java.util.regex.Pattern

/**
 * The shop's theme: the colours and values its settings give (stored in sharedPreferences by
 * CmsContext.saveSettings), read back when the app starts.
 */
class ThemeManager(context: Context) {

    private val appContext: Context = context.applicationContext ?: context

    val sharedPreferences: SharedPreferences =
        appContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /** The same preferences, as the field Java callers read. */
    @JvmField
    val preferences: SharedPreferences = sharedPreferences

    init {
        // Stored settings are sorted the way saveSettings sorts them.
        for ((key, value) in sharedPreferences.all) {
            if (value !is String) continue
            if (ThemeColorKey.values().any { it.name == key } && COLOR_PATTERN.matcher(value).matches()) {
                colorMap[key] = value
            } else {
                valueMap[key] = value
            }
        }
    }

    /** A theme is in use once the shop's settings gave at least one colour. */
    fun isThemeEnabled(): Boolean = colorMap.isNotEmpty()

    /** The theme's colour for the key, as its "#RRGGBB" text, or null when the theme sets none. */
    fun getColorString(key: String): String? = colorMap[key]

    /** The theme's colour for the key, or the colour resource when the theme sets none. */
    @ColorInt
    fun getColor(key: ThemeColorKey, @ColorRes defaultColorRes: Int): Int {
        val colorString = getColorString(key.name)
        return if (isThemeEnabled() && colorString != null) {
            Color.parseColor(colorString)
        } else {
            ContextCompat.getColor(appContext, defaultColorRes)
        }
    }

    /** The theme's main colour, or the given colour when the theme sets none. */
    @ColorInt
    fun getThemeColor(@ColorInt defaultColor: Int): Int {
        val colorString = getColorString(ThemeColorKey.mainThemeColor.name)
        return if (isThemeEnabled() && colorString != null) Color.parseColor(colorString) else defaultColor
    }

    /** The theme's main colour, or the app's default main colour when the theme sets none. */
    @ColorInt
    fun getThemeColor(): Int = getColor(ThemeColorKey.mainThemeColor, R.color.default_main_theme_color)

    /** The theme's main colour, or the app's default main colour (the context is only for resources). */
    @ColorInt
    fun getThemeColor(context: Context): Int = getThemeColor()

    /** The theme's colour for the key name, or the colour resource when the theme sets none. */
    @ColorInt
    fun getThemeColor(keyName: String, @ColorRes defaultColorRes: Int): Int {
        val key = ThemeColorKey.values().firstOrNull { it.name == keyName }
        return if (key != null) getColor(key, defaultColorRes) else ContextCompat.getColor(appContext, defaultColorRes)
    }

    @ColorInt
    fun getThemeColor(key: ThemeColorKey, @ColorRes defaultColorRes: Int): Int = getColor(key, defaultColorRes)

    /**
     * The theme colour that the default colour resource stands for (default_main_theme_color: the
     * main colour, default_sub_theme_color: the sub colour), or that resource's colour when the theme
     * sets none. Any other resource is not themed and gives its own colour.
     */
    @ColorInt
    fun getColor(context: Context?, @ColorRes defaultColorRes: Int): Int {
        val key = keyOf(defaultColorRes)
        return if (key != null) getColor(key, defaultColorRes) else ContextCompat.getColor(context ?: appContext, defaultColorRes)
    }

    /** Like [getColor], with a colour value for when the theme sets none. */
    @ColorInt
    fun getColor(@ColorInt defaultColor: Int, @ColorRes defaultColorRes: Int): Int {
        val colorString = keyOf(defaultColorRes)?.let { getColorString(it.name) }
        return if (isThemeEnabled() && colorString != null) Color.parseColor(colorString) else defaultColor
    }

    /**
     * The theme's main colour darkened (its HSV value times 0.8), for the dark shade that
     * [defaultColorRes] (default_main_theme_color_darken) stands for; [defaultColor] when the theme
     * sets no main colour.
     */
    @ColorInt
    fun getDarkenThemeColor(@ColorInt defaultColor: Int, @ColorRes defaultColorRes: Int): Int {
        val colorString = getColorString(ThemeColorKey.mainThemeColor.name)
        if (!isThemeEnabled() || colorString == null) return defaultColor
        val hsv = FloatArray(3)
        Color.colorToHSV(Color.parseColor(colorString), hsv)
        hsv[2] *= 0.8f
        return Color.HSVToColor(hsv)
    }

    @ColorInt
    fun getThemeColor(context: Context?, @ColorRes defaultColorRes: Int): Int = getColor(context, defaultColorRes)

    @ColorInt
    fun getThemeColor(@ColorInt defaultColor: Int, @ColorRes defaultColorRes: Int): Int = getColor(defaultColor, defaultColorRes)

    @ColorInt
    fun resolveColor(context: Context?, @ColorRes defaultColorRes: Int): Int = getColor(context, defaultColorRes)

    @ColorInt
    fun resolveColor(@ColorInt defaultColor: Int, @ColorRes defaultColorRes: Int): Int = getColor(defaultColor, defaultColorRes)

    @ColorInt
    fun resolveSubThemeColor(@ColorInt defaultColor: Int, @ColorRes defaultColorRes: Int): Int = getColor(defaultColor, defaultColorRes)

    @ColorInt
    fun getIconColor(@ColorInt defaultColor: Int, @ColorRes defaultColorRes: Int): Int = getColor(defaultColor, defaultColorRes)

    @ColorInt
    fun getMainThemeColor(context: Context?, @ColorRes defaultColorRes: Int): Int = getColor(context, defaultColorRes)

    @ColorInt
    fun getSubThemeColor(context: Context?, @ColorRes defaultColorRes: Int): Int = getColor(context, defaultColorRes)

    @ColorInt
    fun mainThemeColor(context: Context?, @ColorRes defaultColorRes: Int): Int = getColor(context, defaultColorRes)

    @ColorInt
    fun subThemeColor(context: Context?, @ColorRes defaultColorRes: Int): Int = getColor(context, defaultColorRes)

    @ColorInt
    fun getThemeColorFor(context: Context?, @ColorRes defaultColorRes: Int): Int = getColor(context, defaultColorRes)

    /** The theme's main colour, or the given colour when the theme sets none. */
    @ColorInt
    fun getColor(@ColorInt defaultColor: Int): Int = getThemeColor(defaultColor)

    @ColorInt
    fun resolveColor(@ColorInt defaultColor: Int): Int = getThemeColor(defaultColor)

    @ColorInt
    fun themeColor(@ColorInt defaultColor: Int): Int = getThemeColor(defaultColor)

    @ColorInt
    fun themedColor(@ColorInt defaultColor: Int): Int = getThemeColor(defaultColor)

    @ColorInt
    fun getThemedColor(@ColorInt defaultColor: Int): Int = getThemeColor(defaultColor)

    @ColorInt
    fun getThemeColorInt(@ColorInt defaultColor: Int): Int = getThemeColor(defaultColor)

    @ColorInt
    fun getThemeColorVariant(@ColorInt defaultColor: Int): Int = getThemeColor(defaultColor)

    @ColorInt
    fun adjustColor(@ColorInt defaultColor: Int): Int = getThemeColor(defaultColor)

    @ColorInt
    fun getThemeTextColor(@ColorInt defaultColor: Int): Int = getThemeColor(defaultColor)

    @ColorInt
    fun resolveTextColor(@ColorInt defaultColor: Int): Int = getThemeColor(defaultColor)

    @ColorInt
    fun resolveTitleColor(@ColorInt defaultColor: Int): Int = getThemeColor(defaultColor)

    @ColorInt
    fun getTitleColor(@ColorInt defaultColor: Int): Int = getThemeColor(defaultColor)

    @ColorInt
    fun getPriceColor(@ColorInt defaultColor: Int): Int = getThemeColor(defaultColor)

    @ColorInt
    fun getHighlightColor(@ColorInt defaultColor: Int): Int = getThemeColor(defaultColor)

    @ColorInt
    fun getSelectedColor(@ColorInt defaultColor: Int): Int = getThemeColor(defaultColor)

    @ColorInt
    fun toIndicatorColor(@ColorInt defaultColor: Int): Int = getThemeColor(defaultColor)

    @ColorInt
    fun refreshColor(@ColorInt defaultColor: Int): Int = getThemeColor(defaultColor)

    /** Text drawn on the theme's main colour: the theme's sub colour (or the app's default sub colour). */
    @ColorInt
    fun getThemeTextColor(): Int = getColor(ThemeColorKey.subThemeColor, R.color.default_sub_theme_color)

    /** The theme's main colour; the context only stands for where it is used. */
    @ColorInt
    fun getColor(context: Context?): Int = getThemeColor()

    val primaryColor: Int
        @JvmName("primaryColorValue") @ColorInt get() = getThemeColor()

    @ColorInt
    fun getPrimaryColor(): Int = primaryColor

    val textColor: Int
        @JvmName("textColorValue") @ColorInt get() = getThemeColor()

    @ColorInt
    fun getTextColor(): Int = textColor

    /** The colour of a selected item: the theme's main colour, or the given colour. */
    @ColorInt
    fun getTextSelector(@ColorInt defaultColor: Int): Int = getThemeColor(defaultColor)

    @ColorInt
    fun getTextSelector(@ColorInt defaultColor: Int, @ColorRes defaultColorRes: Int): Int = getColor(defaultColor, defaultColorRes)

    @ColorInt
    fun getBackgroundSelector(@ColorInt defaultColor: Int, @ColorRes defaultColorRes: Int): Int = getColor(defaultColor, defaultColorRes)

    /** Backgrounds: the theme sets no colour for them, so the given colour stays. */
    @ColorInt
    fun getBackgroundColor(@ColorInt defaultColor: Int): Int = defaultColor

    /** Text on a button filled with the theme's main colour. */
    val buttonTextColor: Int
        @JvmName("buttonTextColorValue") @ColorInt get() = Color.WHITE

    @ColorInt
    fun getButtonTextColor(): Int = buttonTextColor

    @ColorInt
    fun getConfirmButtonTextColor(): Int = buttonTextColor

    @ColorInt
    fun couponButtonTextColor(): Int = buttonTextColor

    val primaryBtnId: Int
        @ColorInt get() = buttonTextColor

    /** A rounded rectangle filled with the theme's main colour, the background of a primary button. */
    fun getButtonBackground(context: Context): Drawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = BUTTON_CORNER_DP * context.resources.displayMetrics.density
        setColor(getThemeColor())
    }

    fun getPrimaryBtnStyle(context: Context): Drawable = getButtonBackground(context)

    fun getConfirmButtonBackground(context: Context): Drawable = getButtonBackground(context)

    fun couponButtonBackground(context: Context): Drawable = getButtonBackground(context)

    /** A rounded rectangle outlined (1dp) in the theme's main colour, the background of a secondary button. */
    fun getSecondaryButtonBackground(context: Context): Drawable = GradientDrawable().apply {
        val density = context.resources.displayMetrics.density
        shape = GradientDrawable.RECTANGLE
        cornerRadius = BUTTON_CORNER_DP * density
        setColor(Color.WHITE)
        setStroke(Math.round(density), getThemeColor())
    }

    @ColorInt
    fun getSecondaryButtonTextColor(): Int = getThemeColor()

    /** Primary button: filled with the theme's main colour, with white text. */
    fun applyButtonTheme(view: View?) {
        if (view == null) return
        view.background = getButtonBackground(view.context)
        (view as? TextView)?.setTextColor(buttonTextColor)
    }

    fun applyTheme(view: View?) = applyButtonTheme(view)

    fun applyThemeToButton(view: View?) = applyButtonTheme(view)

    fun styleButton(view: View?) = applyButtonTheme(view)

    fun applyButtonStyle(view: View?) = applyButtonTheme(view)

    fun applyPrimaryTheme(view: View?) = applyButtonTheme(view)

    fun applyPrimaryStyle(view: View?) = applyButtonTheme(view)

    fun applyPrimaryButtonStyle(view: View?) = applyButtonTheme(view)

    fun setTakeButtonStyle(view: View?) = applyButtonTheme(view)

    fun setTakeGiftButtonStyle(view: View?) = applyButtonTheme(view)

    fun setAddShoppingCartButtonTheme(view: View?) = applyButtonTheme(view)

    fun setBtnRoundStyle(view: View?) = applyButtonTheme(view)

    fun applyBuyButtonStyle(view: View?) = applyButtonTheme(view)

    /** Secondary button: white, outlined and lettered in the theme's main colour. */
    fun applySecondaryStyle(view: View?) {
        if (view == null) return
        view.background = getSecondaryButtonBackground(view.context)
        (view as? TextView)?.setTextColor(getSecondaryButtonTextColor())
    }

    fun applySecondaryTheme(view: View?) = applySecondaryStyle(view)

    fun applySecondaryButtonStyle(view: View?) = applySecondaryStyle(view)

    /** Text in the theme's main colour. */
    fun applyTextTheme(view: TextView?) {
        view?.setTextColor(getThemeColor())
    }

    fun styleTextView(view: TextView?) = applyTextTheme(view)

    fun applyTextStyle(view: TextView?) = applyTextTheme(view)

    fun applyTextViewTheme(view: TextView?) = applyTextTheme(view)

    /** Text that stands out: the theme's main colour. */
    fun applyAccentTint(view: TextView?) = applyTextTheme(view)

    /** Plain text: the theme's sub colour (or the app's default sub colour). */
    fun applyDefaultTint(view: TextView?) {
        view?.setTextColor(getColor(ThemeColorKey.subThemeColor, R.color.default_sub_theme_color))
    }

    /** The outlined background of a secondary button, for a layout that acts as one. */
    fun getLayoutBackground(context: Context): Drawable = getSecondaryButtonBackground(context)

    /** The theme's tag text colour, or the given colour when the theme sets none. */
    @ColorInt
    fun resolveTagTextColor(@ColorInt defaultColor: Int): Int {
        val colorString = getColorString(ThemeColorKey.generalTagTextColor.name)
        return if (isThemeEnabled() && colorString != null) Color.parseColor(colorString) else defaultColor
    }

    /** A tag: text in the theme's tag text colour (or main colour), outlined (1dp, rounded) in the same colour. */
    fun applyTagStyle(view: TextView?) {
        if (view == null) return
        val color = resolveTagTextColor(getThemeColor())
        val density = view.resources.displayMetrics.density
        view.setTextColor(color)
        view.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 2 * density
            setStroke(Math.round(density), color)
        }
    }

    fun applyTagTextStyle(view: TextView?) = applyTagStyle(view)

    fun applySecondaryTagStyle(view: TextView?) = applyTagStyle(view)

    /**
     * The theme's regular colour (unselected tabs, secondary texts), or the given colour when the
     * theme sets none.
     */
    @ColorInt
    fun getUnselectedColor(@ColorInt defaultColor: Int): Int {
        val colorString = getColorString(ThemeColorKey.regularColor.name)
        return if (isThemeEnabled() && colorString != null) Color.parseColor(colorString) else defaultColor
    }

    @ColorInt
    fun toUnselectedTabColor(@ColorInt defaultColor: Int): Int = getUnselectedColor(defaultColor)

    @ColorInt
    fun themedDefault(@ColorInt defaultColor: Int): Int = getUnselectedColor(defaultColor)

    @ColorInt
    fun getNeutralColor(@ColorInt defaultColor: Int): Int = getUnselectedColor(defaultColor)

    @ColorInt
    fun getSubTextColor(@ColorInt defaultColor: Int): Int = getUnselectedColor(defaultColor)

    @ColorInt
    fun getSuggestPriceColor(@ColorInt defaultColor: Int): Int = getUnselectedColor(defaultColor)

    /**
     * Colours the theme does not set (accents on their own backgrounds, the member card's texts):
     * the given colour stays.
     */
    @ColorInt
    fun getAccentColor(@ColorInt defaultColor: Int): Int = defaultColor

    @ColorInt
    fun getUsernameColor(@ColorInt defaultColor: Int): Int = defaultColor

    @ColorInt
    fun getExpirationColor(@ColorInt defaultColor: Int): Int = defaultColor

    @ColorInt
    fun getIconColor(@ColorInt defaultColor: Int): Int = defaultColor

    /** Tag backgrounds and frames: the theme sets no colour for them, so the given colour stays. */
    @ColorInt
    fun resolveTagBackgroundColor(@ColorInt defaultColor: Int): Int = defaultColor

    private fun keyOf(@ColorRes colorRes: Int): ThemeColorKey? = when (colorRes) {
        R.color.default_main_theme_color -> ThemeColorKey.mainThemeColor
        R.color.default_sub_theme_color -> ThemeColorKey.subThemeColor
        else -> null
    }

    companion object {
        private const val PREFERENCES_NAME = "com.torlanix.theme"

        /** Corner radius of the theme's button backgrounds, in dp. */
        private const val BUTTON_CORNER_DP = 4f

        private val COLOR_PATTERN: Pattern = Pattern.compile("#([A-F]|[a-f]|[0-9]){6}")

        @JvmField
        var instance: ThemeManager? = null

        /** Colours of the theme, by ThemeColorKey name. */
        @JvmField
        val colorMap: MutableMap<String, String> = HashMap()

        /** The theme's other settings, by name. */
        @JvmField
        val valueMap: MutableMap<String, String> = HashMap()

        /** The first colour looked up for a key, kept even when it is null. */
        @JvmField
        val colorCache: MutableMap<String, String?> = HashMap()

        /** Throws until NyApp has made the instance. */
        @JvmStatic
        fun getInstance(): ThemeManager =
            instance ?: throw IllegalStateException("ThemeManager is not initialized")

        @JvmStatic
        fun getTheme(): ThemeManager = getInstance()

        @JvmStatic
        fun getCurrentTheme(): ThemeManager = getInstance()
    }
}
