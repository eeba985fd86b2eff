/*
 * Provides a ConstraintLayout subclass that adds no behavior of its own; its constructor passes a
 * default style attribute of zero to the parent.
 */
package com.torlanix.product.firstscreen.ui

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class DranoToDirectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(
    context,
    attrs,
    0
) {
    companion object {

        const val DEFAULT_STYLE = 0
    }
}
