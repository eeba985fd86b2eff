package app.favorite2

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Builds styled text: appends text with spans over it, fills %s templates with styled arguments,
 * and places drawables inline.
 */
object SpannableHelper {

    /** Appends text to builder with every span set over the appended part; null text appends nothing. */
    @JvmStatic
    fun append(builder: SpannableStringBuilder, text: CharSequence?, vararg spans: Any): SpannableStringBuilder {
        if (text.isNullOrEmpty()) return builder
        val start = builder.length
        builder.append(text)
        for (span in spans) {
            builder.setSpan(span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    @JvmStatic
    fun appendSpans(builder: SpannableStringBuilder, text: CharSequence?, vararg spans: Any) = append(builder, text, *spans)

    @JvmStatic
    fun appendSpan(builder: SpannableStringBuilder, text: CharSequence?, span: Any) = append(builder, text, span)

    @JvmStatic
    fun appendWithSpan(builder: SpannableStringBuilder, text: CharSequence?, vararg spans: Any) = append(builder, text, *spans)

    @JvmStatic
    fun appendStyled(builder: SpannableStringBuilder, text: CharSequence?, vararg spans: Any) = append(builder, text, *spans)

    /**
     * Fills the %s and %1$s placeholders of template with args in order (or by their number),
     * keeping the spans of styled args. A placeholder without an argument is left as it is.
     */
    @JvmStatic
    fun format(template: CharSequence, vararg args: CharSequence?): SpannableStringBuilder {
        val result = SpannableStringBuilder(template)
        val placeholder = Regex("%(\\d+\\$)?s")
        var next = 0
        // Replacing from the end keeps the positions of the earlier matches valid.
        val matches = placeholder.findAll(template).map { match ->
            val number = match.groupValues[1].dropLast(1)
            val index = if (number.isEmpty()) next++ else number.toInt() - 1
            match to index
        }.toList()
        for ((match, index) in matches.asReversed()) {
            if (index !in args.indices) continue
            result.replace(match.range.first, match.range.last + 1, args[index] ?: "")
        }
        return result
    }

    @JvmStatic
    fun formatSpanned(template: CharSequence, vararg args: CharSequence?) = format(template, *args)

    @JvmStatic
    fun formatSpannable(template: CharSequence, vararg args: CharSequence?) = format(template, *args)

    /**
     * Draws drawable in place of the middle one of the last three characters of text (the caller
     * appends three spaces for it), aligned by verticalAlignment and moved right by margin pixels.
     */
    @JvmStatic
    fun addImageSpan(text: SpannableStringBuilder, drawable: Drawable, verticalAlignment: Int, margin: Float): SpannableStringBuilder {
        if (text.length < 2) return text
        text.setSpan(
            VerticalImageSpan(drawable, verticalAlignment, margin),
            text.length - 2,
            text.length - 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return text
    }
}

/** Appends text with every span set over the appended part. */
fun SpannableStringBuilder.appendSpans(text: CharSequence?, vararg spans: Any): SpannableStringBuilder =
    SpannableHelper.append(this, text, *spans)
