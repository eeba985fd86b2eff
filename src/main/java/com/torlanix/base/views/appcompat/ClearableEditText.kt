/*
 * Shows a clear icon at the end of the field whenever the field has focus and holds text. Text
 * changes and focus changes both call updateClearButton, which shows or hides the icon.
 * onTouchEvent treats a tap released over the icon's area as a request to empty the text.
 */
package com.torlanix.base.views.appcompat

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 * An edit text with a clear button at its end, shown while it has focus and text; tapping the
 * button empties the text.
 */
class ClearableEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * mutate gives this view its own drawable state, so changing its bounds does not affect other
     * users of the same system icon.
     */
    private val clearDrawable: Drawable? =
        ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)?.mutate()?.also {
            // The clear button is as tall as the text.
            val size = Math.round(textSize * 1.2f)
            // Bounds are required because setCompoundDrawablesRelative draws using the drawable's
            // own bounds. For example, a 40px text size gives a 48px square.
            it.setBounds(0, 0, size, size)
        }

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateClearButton()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Sets the starting state: with no focus yet, the icon stays hidden.
        updateClearButton()
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: android.graphics.Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        updateClearButton()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // In relative order the drawables are start, top, end and bottom, so index 2 is the clear
        // icon.
        val drawable = compoundDrawablesRelative[2]
        if (drawable != null && event.action == MotionEvent.ACTION_UP) {
            // The tap area is the strip from the icon's left edge to the right edge of the view.
            // For example, width 600, paddingEnd 20 and a 48px icon give touches at x of 532 or
            // more.
            val touchStart = width - paddingEnd - drawable.bounds.width()
            if (event.x >= touchStart) {
                // Clearing fires onTextChanged, so updateClearButton then hides the icon.
                text?.clear()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun updateClearButton() {
        val show = hasFocus() && !text.isNullOrEmpty()
        val drawables = compoundDrawablesRelative
        // Keeps the start, top and bottom drawables and swaps only the end one.
        setCompoundDrawablesRelative(drawables[0], drawables[1], if (show) clearDrawable else null, drawables[3])
    }
}
