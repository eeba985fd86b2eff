package text

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

/**
 * Styles the whole of [inner]'s text: [type] 0 gives it the colour [value], type 1 the text size
 * [value] (in dp).
 */
class TextSpanBuilder(private val inner: TextSpan, private val value: Int, private val type: Int) : TextSpan {
    override fun build(): CharSequence {
        val text = SpannableString(inner.build())
        val span: Any = if (type == 0) ForegroundColorSpan(value) else AbsoluteSizeSpan(value, true)
        text.setSpan(span, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }
}
