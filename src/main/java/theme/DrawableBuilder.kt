package theme

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.text.TextPaint
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.torlanix.base.views.custom.IconTextView

/**
 * Drawables of the icon font: an icon is a string resource whose text is the icon's glyph, drawn
 * with the icon font (see [IconTextView]) in one colour. State list drawables show a second icon
 * or colour when checked, selected or pressed.
 */
object DrawableBuilder {

    /** Icon size when the caller gives none, in dp. */
    private const val DEFAULT_SIZE_DP = 24f

    /** The backgroundStyle that draws a circle of backgroundColor behind the icon; 0 draws none. */
    const val BACKGROUND_CIRCLE = 1

    /**
     * The icon (the text, or else the string resource icon) drawn in iconColor at size dp; with
     * backgroundStyle [BACKGROUND_CIRCLE] and a backgroundColor other than 0, on a circle of that
     * colour.
     */
    @JvmStatic
    fun build(
        context: Context,
        text: String? = null,
        @StringRes icon: Int? = null,
        @StringRes checkedIcon: Int? = null,
        size: Float? = null,
        backgroundStyle: Int = 0,
        @ColorInt iconColor: Int,
        @ColorInt backgroundColor: Int = 0,
    ): Drawable {
        val glyph = text ?: icon?.takeIf { it != 0 }?.let { context.getString(it) } ?: ""
        val unchecked = IconFontDrawable(context, glyph, size ?: DEFAULT_SIZE_DP, iconColor, backgroundStyle, backgroundColor)
        if (checkedIcon == null || checkedIcon == 0) return unchecked
        val checked = IconFontDrawable(context, context.getString(checkedIcon), size ?: DEFAULT_SIZE_DP, iconColor, backgroundStyle, backgroundColor)
        return StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_checked), checked)
            addState(intArrayOf(), unchecked)
        }
    }

    /** The icon string resource in the colour, at the default size. */
    @JvmStatic
    fun build(context: Context, @StringRes icon: Int, @ColorInt iconColor: Int): Drawable =
        build(context, null, icon = icon, iconColor = iconColor)

    @JvmStatic
    fun create(context: Context, @StringRes fontIcon: Int, @ColorInt color: Int): Drawable = build(context, fontIcon, color)

    /**
     * A state list of icons: checkedIcon in checkedColor when checked or selected (the unchecked
     * icon when no checked icon is given, and uncheckedColor when no checked colour is given), the
     * unchecked icon drawn at pressedAlpha when pressed, the unchecked icon in uncheckedColor
     * otherwise.
     */
    @JvmStatic
    fun createStateListDrawable(
        context: Context,
        text: String? = null,
        @StringRes uncheckedIcon: Int? = null,
        @StringRes checkedIcon: Int? = null,
        size: Float? = null,
        backgroundStyle: Int = 0,
        @ColorInt uncheckedColor: Int = 0,
        @ColorInt checkedColor: Int? = null,
        pressedAlpha: Int = 255,
    ): StateListDrawable {
        val sizeDp = size ?: DEFAULT_SIZE_DP
        val uncheckedGlyph = text ?: uncheckedIcon?.takeIf { it != 0 }?.let { context.getString(it) } ?: ""
        val checkedGlyph = checkedIcon?.takeIf { it != 0 }?.let { context.getString(it) } ?: uncheckedGlyph
        val checkedColorOrDefault = checkedColor?.takeIf { it != 0 } ?: uncheckedColor
        val checked = IconFontDrawable(context, checkedGlyph, sizeDp, checkedColorOrDefault, backgroundStyle, 0)
        val pressed = IconFontDrawable(context, uncheckedGlyph, sizeDp, uncheckedColor, backgroundStyle, 0).apply { alpha = pressedAlpha }
        val normal = IconFontDrawable(context, uncheckedGlyph, sizeDp, uncheckedColor, backgroundStyle, 0)
        return StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_checked), checked)
            addState(intArrayOf(android.R.attr.state_selected), checked)
            addState(intArrayOf(android.R.attr.state_pressed), pressed)
            addState(intArrayOf(), normal)
        }
    }

    /** The icon string resource in the colour, as a state list drawable. */
    @JvmStatic
    fun createStateList(context: Context, @StringRes icon: Int, @ColorInt color: Int): StateListDrawable =
        createStateListDrawable(context, uncheckedIcon = icon, uncheckedColor = color)

    @JvmStatic
    fun buildStateDrawable(context: Context, @StringRes icon: Int, @ColorInt color: Int): StateListDrawable =
        createStateList(context, icon, color)

    @JvmStatic
    fun createTintedDrawable(context: Context, @StringRes icon: Int, @ColorInt color: Int): Drawable = build(context, icon, color)

    /** Draws the text view's text with the icon font. */
    @JvmStatic
    fun applyIconTypeface(view: TextView?) {
        if (view == null) return
        IconTextView.iconTypeface(view.context)?.let { view.typeface = it }
    }

    @JvmStatic
    fun styleIcon(view: TextView?) = applyIconTypeface(view)

    @JvmStatic
    fun setIconFont(view: TextView?) = applyIconTypeface(view)

    @JvmStatic
    fun styleZoomIcon(view: TextView?) = applyIconTypeface(view)

    /** One glyph of the icon font, centred in a square of sizeDp. */
    private class IconFontDrawable(
        context: Context,
        private val glyph: String,
        sizeDp: Float,
        @ColorInt color: Int,
        private val backgroundStyle: Int,
        @ColorInt private val backgroundColor: Int,
    ) : Drawable() {
        private val sizePx = Math.round(sizeDp * context.resources.displayMetrics.density)
        private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = color
            textAlign = Paint.Align.CENTER
            textSize = sizePx.toFloat()
            IconTextView.iconTypeface(context)?.let { typeface = it }
        }
        private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = backgroundColor }
        private val textBounds = Rect()

        override fun draw(canvas: Canvas) {
            val area = bounds
            if (backgroundStyle == BACKGROUND_CIRCLE && backgroundColor != 0) {
                canvas.drawCircle(area.exactCenterX(), area.exactCenterY(), Math.min(area.width(), area.height()) / 2f, backgroundPaint)
            }
            textPaint.getTextBounds(glyph, 0, glyph.length, textBounds)
            canvas.drawText(glyph, area.exactCenterX(), area.exactCenterY() - textBounds.exactCenterY(), textPaint)
        }

        override fun getIntrinsicWidth(): Int = sizePx

        override fun getIntrinsicHeight(): Int = sizePx

        override fun setAlpha(alpha: Int) {
            textPaint.alpha = alpha
            backgroundPaint.alpha = alpha
            invalidateSelf()
        }

        override fun getAlpha(): Int = textPaint.alpha

        override fun setColorFilter(colorFilter: ColorFilter?) {
            textPaint.colorFilter = colorFilter
            backgroundPaint.colorFilter = colorFilter
            invalidateSelf()
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
