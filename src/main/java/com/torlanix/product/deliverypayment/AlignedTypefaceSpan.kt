package com.torlanix.product.deliverypayment

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * Applies the given typeface and doubles the letter spacing. When the
 * previous height is larger than the font height, the text gets a baseline
 * shift by the difference.
 */
class AlignedTypefaceSpan(family: String?, val newType: Typeface, val previousHeight: Int) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        // Shift only when the previous line height exceeds this font's ascent-to-descent height.
        // For example, 40 against 32 gives a baseline shift of 8.
        if (previousHeight > ds.fontMetrics.descent - ds.fontMetrics.ascent) {
            ds.baselineShift = (previousHeight - (ds.fontMetrics.descent - ds.fontMetrics.ascent)).toInt()
        }
        // Draw and measure both double the spacing and set the typeface, so measured widths match
        // drawn widths.
        ds.letterSpacing = ds.letterSpacing * 2
        ds.typeface = newType
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.letterSpacing = paint.letterSpacing * 2
        paint.typeface = newType
    }
}
