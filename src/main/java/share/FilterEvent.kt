package share

import android.content.Context
import android.content.Intent

/**
 * A share of a [title] and a [link] through the system's share sheet, made with [Builder].
 */
class FilterEvent private constructor(val title: String?, val link: String?) {

    /**
     * Opens the share sheet with the title as subject and the title and link as text; does
     * nothing without a context or without anything to share.
     */
    fun share(context: Context?) {
        if (context == null) return
        val text = listOfNotNull(title, link).filter { it.isNotEmpty() }.joinToString("\n")
        if (text.isEmpty()) return
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        if (!title.isNullOrEmpty()) intent.putExtra(Intent.EXTRA_SUBJECT, title)
        val chooser = Intent.createChooser(intent, title)
        if (context !is android.app.Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }

    class Builder {
        var title: String? = null
        var link: String? = null

        fun build(): FilterEvent = FilterEvent(title, link)
    }
}
