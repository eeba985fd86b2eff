package app.favorite2

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * Draws the spanned text as a badge: a rounded rectangle in [backgroundColor] painted with [style],
 * [marginStart] and [marginEnd] px outside it, and the text inside in [textColor] at [textSize] px,
 * [horizontalPadding] and [verticalPadding] px from its edges. Sizes are in px.
 */
class BadgeSpan(
    private val style: Paint.Style,
    private val textColor: Int,
    private val backgroundColor: Int,
    private val textSize: Int,
    private val radius: Int,
    private val marginStart: Int,
    private val marginEnd: Int,
    private val horizontalPadding: Int,
    private val verticalPadding: Int,
) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        if (text == null) return 0
        return (badgePaint(paint).measureText(text, start, end) + horizontalPadding * 2 + marginStart + marginEnd).toInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        if (text == null) return
        val textPaint = badgePaint(paint)
        val width = textPaint.measureText(text, start, end)
        val metrics = textPaint.fontMetrics
        // The badge is centred on the line: the text height plus the vertical padding.
        val badgeHeight = metrics.descent - metrics.ascent + verticalPadding * 2
        val centerY = (top + bottom) / 2f
        val left = x + marginStart
        val rect = RectF(left, centerY - badgeHeight / 2, left + width + horizontalPadding * 2, centerY + badgeHeight / 2)
        val backgroundPaint = Paint(paint).apply {
            this.style = this@BadgeSpan.style
            color = backgroundColor
        }
        canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), backgroundPaint)
        val baseline = centerY - (metrics.ascent + metrics.descent) / 2
        canvas.drawText(text, start, end, left + horizontalPadding, baseline, textPaint)
    }

    private fun badgePaint(paint: Paint): Paint = Paint(paint).apply {
        color = textColor
        textSize = this@BadgeSpan.textSize.toFloat()
    }
}
