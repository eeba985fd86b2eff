package text

/**
 * A text with styling spans, built step by step: a [TextSource], wrapped in [TextSpanBuilder]s and
 * [TextSpanWrapper]s, then [build] gives the styled text.
 */
interface TextSpan {
    fun build(): CharSequence
}
