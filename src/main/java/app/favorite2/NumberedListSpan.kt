/*
 * A paragraph span that reserves a left margin as wide as the prefix "N. " at the given text size.
 * It draws that prefix in the margin only on the line where the span begins.
 */
package app.favorite2

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

class NumberedListSpan(private val textSize: Float, number: Int) : LeadingMarginSpan {
    private val prefix = "$number. "

    override fun drawLeadingMargin(c: Canvas, p: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int, text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout?) {

        // Lines after the first start past the span start, so they get the margin but no number. A
        // text that is not Spanned throws here.
        if ((text as Spanned).getSpanStart(this) == start) {
            val style = p.style
            p.style = Paint.Style.FILL

            // Without a layout, the fallback is the line's vertical midpoint, e.g. top 10 and
            // bottom 40 give 25.
            val yPos: Float = layout?.getLineBaseline(layout.getLineForOffset(start))?.toFloat()
                    ?: (top + bottom) / 2f

            c.drawText(prefix, x.toFloat(), yPos, p)

            p.style = style
        }
    }

    /**
     * The width comes from a fresh default-typeface Paint rather than the drawing paint. A
     * different drawing typeface can therefore make the prefix wider or narrower than the margin.
     */
    override fun getLeadingMargin(first: Boolean): Int {
        val paint = Paint()
        paint.typeface = Typeface.DEFAULT
        paint.textSize = textSize
        return paint.measureText(prefix).toInt()
    }
}
