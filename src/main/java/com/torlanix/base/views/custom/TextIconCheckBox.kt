/*
 * A checkbox that replaces its standard button with a left compound drawable built by
 * DrawableBuilder from icon strings, sized by the iconFontSizeDp attribute. Two state lists are
 * built once: one with unchecked and checked icons in two colors, one with only the unchecked icon
 * and a separate color, and setEnabled swaps between them. Clicks go to one shared
 * TextIconCheckBoxClickListener instance.
 */
package com.torlanix.base.views.custom

import com.torlanix.R
import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import app.favorite2.TextIconCheckBoxClickListener
import app.resources.StringIds
import theme.DrawableBuilder

class TextIconCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : AppCompatCheckBox(context, attrs, 0) {

    private val enabledDrawable: StateListDrawable
    private val disabledDrawable: StateListDrawable
    private val size: Float

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.TextIconCheckBox)
        // Without the attribute the size is 24; the typed array is recycled right after this
        // single read.
        size = array.getFloat(R.styleable.TextIconCheckBox_iconFontSizeDp, 24f)
        array.recycle()
        enabledDrawable = DrawableBuilder.createStateListDrawable(
            context,
            uncheckedIcon = StringIds.icon_checkbox_unselected,
            checkedIcon = StringIds.icon_checkbox_selected,
            size = size,
            backgroundStyle = 1,
            uncheckedColor = ContextCompat.getColor(context, R.color.cms_color_black_865),
            checkedColor = ContextCompat.getColor(context, R.color.cms_color_regularBlue)
        )

        disabledDrawable = DrawableBuilder.createStateListDrawable(
            context,
            uncheckedIcon = StringIds.icon_checkbox_unselected,
            size = size,
            backgroundStyle = 1,
            uncheckedColor = ContextCompat.getColor(context, R.color.cms_color_black_20_alpha_50)
        )
        // In layout preview the default button stays and the icon drawable is not set.
        if (!isInEditMode) {
            buttonDrawable = null
            setCompoundDrawablesWithIntrinsicBounds(enabledDrawable, null, null, null)
        }
        setOnClickListener(TextIconCheckBoxClickListener.instance)
    }

    override fun setEnabled(enabled: Boolean) {
        // The drawable is swapped on every call, preview included, so a disabled box shows the
        // list built without a checked icon.
        setCompoundDrawablesWithIntrinsicBounds(if (enabled) enabledDrawable else disabledDrawable, null, null, null)
        super.setEnabled(enabled)
    }

    fun getSize() = size

    companion object {
        /** The flag value the shared click listener reads. */
        const val DEFAULT_FLAG = 0
    }
}
