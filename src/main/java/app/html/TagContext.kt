package app.html

import android.os.Build
import android.text.Html

/**
 * Turns the HTML of a CMS text block into styled text for a TextView.
 */
class TagContext {

    fun parseContent(html: String?): CharSequence {
        val source = html ?: return ""
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(source)
        }
    }
}
