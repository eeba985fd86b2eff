/*
 * An ImageSpan that draws its drawable offset horizontally by margin and shifted vertically
 * according to the alignment. It keeps the drawable in a weak cache between draws.
 */
package app.favorite2

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import java.lang.ref.WeakReference

/**
 * surported alignment are only
 * [DynamicDrawableSpan.ALIGN_BASELINE]
 * and [DynamicDrawableSpan.ALIGN_CENTER]
 * 依據屬性調整 Drawable 垂直對齊的方式
 * [verticalAlignment] 目前只支援 [DynamicDrawableSpan.ALIGN_BASELINE] and [DynamicDrawableSpan.ALIGN_CENTER]
 * [margin] 繪製時 drawable 的水平偏移量
 */
class VerticalImageSpan : ImageSpan {
    constructor(drawable: Drawable, verticalAlignment: Int, margin: Float) : super(
        drawable,
        verticalAlignment
    ) {
        this.margin = margin
    }

    /**
     * Weakly held, so the drawable can be collected; a cleared reference is refilled from drawable
     * on the next draw.
     */
    private var cachedDrawable: WeakReference<Drawable>? = null
    private val margin: Float

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val cachedDrawable = cachedDrawable?.get()
        val b = cachedDrawable ?: drawable.also {
            this.cachedDrawable = WeakReference<Drawable>(it)
        }

        canvas.save()
        // By default, the drawable's bottom sits on the line bottom. Baseline alignment then
        // raises it by the font descent.
        var verticalAlignment = bottom - b.bounds.bottom
        if (mVerticalAlignment == ALIGN_BASELINE) {
            verticalAlignment -= paint.fontMetricsInt.descent
        } else if (mVerticalAlignment == ALIGN_CENTER) {
            // Example: with top 0, bottom 40 and bounds.bottom 20, the offset is 20 - 10 = 10, so
            // the drawable spans 10 to 30, centred in the line.
            verticalAlignment = (bottom + top) / 2 - b.bounds.bottom / 2
        }
        // margin shifts only the drawing, not the width reserved for the span.
        canvas.translate(x + margin, verticalAlignment.toFloat())
        b.draw(canvas)
        canvas.restore()
    }
}
