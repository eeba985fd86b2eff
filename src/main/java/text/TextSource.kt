package text

import android.text.SpannableString

/** The plain text a styled text starts from. */
class TextSource(private val text: CharSequence) : TextSpan {
    override fun build(): CharSequence = SpannableString(text)
}
