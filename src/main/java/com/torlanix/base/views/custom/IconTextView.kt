package com.torlanix.base.views.custom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that draws its text with the app's icon font (assets/fonts/iconEditor.ttf), so an
 * icon string resource shows as its glyph. Without the font asset the text keeps the default
 * typeface.
 */
class IconTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        iconTypeface(context)?.let { typeface = it }
    }

    companion object {
        private const val ICON_FONT_PATH = "fonts/iconEditor.ttf"

        private var cachedTypeface: Typeface? = null

        /** The icon font, loaded once from the assets; null when the asset is missing. */
        @JvmStatic
        fun iconTypeface(context: Context): Typeface? {
            cachedTypeface?.let { return it }
            return try {
                Typeface.createFromAsset(context.applicationContext.assets, ICON_FONT_PATH).also { cachedTypeface = it }
            } catch (e: RuntimeException) {
                null
            }
        }
    }
}
