package app.favorite2

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * Draws the spanned text as a pill: a rounded rectangle in [backgroundColor] (painted with
 * [style], its outline [strokeWidth] px wide in [textColor]) with the text in [textColor] inside,
 * [padding] px from each side. Sizes are in px.
 */
class RoundedBackgroundSpan(
    private val style: Paint.Style,
    private val backgroundColor: Int,
    private val textColor: Int,
    private val radius: Int,
    private val padding: Int,
    private val strokeWidth: Int,
) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        if (text == null) return 0
        return (paint.measureText(text, start, end) + padding * 2 + strokeWidth * 2).toInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        if (text == null) return
        val width = paint.measureText(text, start, end)
        val half = strokeWidth / 2f
        val rect = RectF(x + half, top + half, x + width + padding * 2 + strokeWidth * 2 - half, bottom - half)
        val oldColor = paint.color
        val oldStyle = paint.style
        val oldStroke = paint.strokeWidth
        // Fill first, then the outline in the text colour when the style asks for a stroke.
        if (style != Paint.Style.STROKE) {
            paint.style = Paint.Style.FILL
            paint.color = backgroundColor
            canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paint)
        }
        if (style != Paint.Style.FILL) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth.toFloat()
            paint.color = textColor
            canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paint)
        }
        paint.style = Paint.Style.FILL
        paint.strokeWidth = oldStroke
        paint.color = textColor
        canvas.drawText(text, start, end, x + padding + strokeWidth, y.toFloat(), paint)
        paint.color = oldColor
        paint.style = oldStyle
    }
}
