package viewutil

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.TextView
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat
import app.resources8.AppContext
import colors.ThemeProvider
import theme.ThemeManager

/**
 * Tints icons, drawables, texts and backgrounds with two colours: the first for the pressed,
 * selected or checked state, the second for every other state.
 */
object RankIconBinder {

    /** Pressed, selected or checked: [selectedColor]; otherwise [normalColor]. */
    @JvmStatic
    fun createColorStateList(@ColorInt selectedColor: Int, @ColorInt normalColor: Int): ColorStateList =
        ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(android.R.attr.state_selected),
                intArrayOf(android.R.attr.state_checked),
                intArrayOf()
            ),
            intArrayOf(selectedColor, selectedColor, selectedColor, normalColor)
        )

    /** A tinted copy of the drawable (the drawable itself stays as it was); null for null. */
    @JvmStatic
    fun tintDrawable(drawable: Drawable?, @ColorInt selectedColor: Int, @ColorInt normalColor: Int): Drawable? {
        if (drawable == null) return null
        val wrapped = DrawableCompat.wrap(drawable.mutate())
        DrawableCompat.setTintList(wrapped, createColorStateList(selectedColor, normalColor))
        return wrapped
    }

    @JvmStatic
    fun getTintDrawable(drawable: Drawable?, @ColorInt selectedColor: Int, @ColorInt normalColor: Int): Drawable? =
        tintDrawable(drawable, selectedColor, normalColor)

    @JvmStatic
    fun createTintedDrawable(drawable: Drawable?, @ColorInt selectedColor: Int, @ColorInt normalColor: Int): Drawable? =
        tintDrawable(drawable, selectedColor, normalColor)

    /** The drawable resource, tinted. */
    @JvmStatic
    fun createTintedDrawable(context: Context, @DrawableRes drawableRes: Int, @ColorInt selectedColor: Int, @ColorInt normalColor: Int): Drawable? =
        tintDrawable(ContextCompat.getDrawable(context, drawableRes), selectedColor, normalColor)

    /** The drawable resource of the application, tinted. */
    @JvmStatic
    fun getTintDrawable(@DrawableRes drawableRes: Int, @ColorInt selectedColor: Int, @ColorInt normalColor: Int): Drawable? =
        createTintedDrawable(AppContext.context, drawableRes, selectedColor, normalColor)

    @JvmStatic
    fun getTintedDrawable(@DrawableRes drawableRes: Int, @ColorInt selectedColor: Int, @ColorInt normalColor: Int): Drawable? =
        getTintDrawable(drawableRes, selectedColor, normalColor)

    @JvmStatic
    fun getTintedIcon(@DrawableRes drawableRes: Int, @ColorInt selectedColor: Int, @ColorInt normalColor: Int): Drawable? =
        getTintDrawable(drawableRes, selectedColor, normalColor)

    @JvmStatic
    fun createDrawable(@DrawableRes drawableRes: Int, @ColorInt selectedColor: Int, @ColorInt normalColor: Int): Drawable? =
        getTintDrawable(drawableRes, selectedColor, normalColor)

    @JvmStatic
    fun createBackgroundDrawable(@DrawableRes drawableRes: Int, @ColorInt selectedColor: Int, @ColorInt normalColor: Int): Drawable? =
        getTintDrawable(drawableRes, selectedColor, normalColor)

    @JvmStatic
    fun createCircleDrawable(@DrawableRes drawableRes: Int, @ColorInt selectedColor: Int, @ColorInt normalColor: Int): Drawable? =
        getTintDrawable(drawableRes, selectedColor, normalColor)

    /** Tints the image of the view. */
    @JvmStatic
    fun setTint(view: ImageView?, @ColorInt selectedColor: Int, @ColorInt normalColor: Int) {
        if (view == null) return
        ImageViewCompat.setImageTintList(view, createColorStateList(selectedColor, normalColor))
    }

    @JvmStatic
    fun applyTint(view: ImageView?, @ColorInt selectedColor: Int, @ColorInt normalColor: Int) = setTint(view, selectedColor, normalColor)

    @JvmStatic
    fun tint(view: ImageView?, @ColorInt selectedColor: Int, @ColorInt normalColor: Int) = setTint(view, selectedColor, normalColor)

    @JvmStatic
    fun tintImageView(view: ImageView?, @ColorInt selectedColor: Int, @ColorInt normalColor: Int) = setTint(view, selectedColor, normalColor)

    /** Shows the drawable resource in the view, tinted with one colour. */
    @JvmStatic
    fun bindIcon(view: ImageView?, @DrawableRes drawableRes: Int, @ColorInt color: Int) {
        if (view == null) return
        view.setImageDrawable(createTintedDrawable(view.context, drawableRes, color, color))
    }

    @JvmStatic
    fun bindIconWithTheme(view: ImageView?, @DrawableRes drawableRes: Int, @ColorInt color: Int) = bindIcon(view, drawableRes, color)

    /** Tints the compound drawables (left, top, right, bottom) of the text view. */
    @JvmStatic
    fun tintDrawables(view: TextView?, @ColorInt selectedColor: Int, @ColorInt normalColor: Int) {
        if (view == null) return
        val drawables = view.compoundDrawables.map { tintDrawable(it, selectedColor, normalColor) }
        view.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3])
    }

    /** Colours the text of the view. */
    @JvmStatic
    fun applyTextColors(view: TextView?, @ColorInt selectedColor: Int, @ColorInt normalColor: Int) {
        view?.setTextColor(createColorStateList(selectedColor, normalColor))
    }

    @JvmStatic
    fun setTextColors(view: TextView?, @ColorInt selectedColor: Int, @ColorInt normalColor: Int) = applyTextColors(view, selectedColor, normalColor)

    @JvmStatic
    fun bindTextColors(view: TextView?, @ColorInt selectedColor: Int, @ColorInt normalColor: Int) = applyTextColors(view, selectedColor, normalColor)

    @JvmStatic
    fun applyColor(view: TextView?, @ColorInt color: Int) {
        view?.setTextColor(color)
    }

    /** Tints the background of the view; a view without one gets a plain background to tint. */
    @JvmStatic
    fun applyBackgroundColors(view: View?, @ColorInt selectedColor: Int, @ColorInt normalColor: Int) {
        if (view == null) return
        if (view.background == null) view.background = ColorDrawable(normalColor)
        ViewCompat.setBackgroundTintList(view, createColorStateList(selectedColor, normalColor))
    }

    @JvmStatic
    fun bindBackgroundColors(view: View?, @ColorInt selectedColor: Int, @ColorInt normalColor: Int) =
        applyBackgroundColors(view, selectedColor, normalColor)

    /** Text views get the colours on their text, other views on their background. */
    @JvmStatic
    fun applyColors(view: View?, @ColorInt selectedColor: Int, @ColorInt normalColor: Int) {
        if (view is TextView) applyTextColors(view, selectedColor, normalColor) else applyBackgroundColors(view, selectedColor, normalColor)
    }

    /** The theme's primary button background. */
    @JvmStatic
    fun getButtonBackground(): Drawable = ThemeManager.getInstance().getButtonBackground(AppContext.context)

    @JvmStatic
    fun buttonBackground(): Drawable = getButtonBackground()

    /** A rounded rectangle filled with the colour, the shape of the theme's buttons. */
    @JvmStatic
    fun createButtonBackground(context: Context, @ColorInt color: Int): Drawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = BUTTON_CORNER_DP * context.resources.displayMetrics.density
        setColor(color)
    }

    @JvmStatic
    fun applyButtonStyle(view: View?) = ThemeManager.getInstance().applyButtonTheme(view)

    /** Marks a button whose choice is out of stock: its text is struck through. */
    @JvmStatic
    fun applyStyle(button: TextView?) {
        if (button == null) return
        button.paintFlags = button.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /** Takes the out-of-stock mark of [applyStyle] off the button. */
    @JvmStatic
    fun clearStyle(button: TextView?) {
        if (button == null) return
        button.paintFlags = button.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }

    /** The colour of the bar's icons: the theme's sub colour. */
    @JvmStatic
    @ColorInt
    fun getTintColor(): Int = ThemeProvider.getSubColor()

    private const val BUTTON_CORNER_DP = 4f
}
