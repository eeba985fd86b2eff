/*
 * Builds the inner text first, copies it into a new spannable and lays one bold style span over
 * its full length, so the inner spans stay beneath.
 */
package text

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

/** Makes the whole of [inner]'s text bold. */
class TextSpanWrapper(private val inner: TextSpan) : TextSpan {
    override fun build(): CharSequence {
        val text = SpannableString(inner.build())
        text.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }
}
