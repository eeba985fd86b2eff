/*
 * A button that takes its text color and background from the shared ThemeManager when built, with
 * its text centered.
 */
package com.torlanix.px.selectstore.pickupmap

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import theme.ThemeManager

/**
 * JvmOverloads also produces the two-argument constructor that layout inflation uses; the style
 * attribute is fixed at 0.
 */
class RetailStoreConfirmButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : AppCompatButton(context, attributeSet, 0) {
    init {
        this.setTextColor(ThemeManager.getInstance().getConfirmButtonTextColor())
        this.background = ThemeManager.getInstance().getConfirmButtonBackground(context)
        this.gravity = Gravity.CENTER
    }
}
