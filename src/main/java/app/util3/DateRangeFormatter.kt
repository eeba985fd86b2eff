/*
 * Builds display text for a start and end time, optionally with times, followed by a bracketed
 * extra note.
 */
package app.util3

import android.content.Context
import com.torlanix.R

object DateRangeFormatter {
    @JvmStatic
    fun formatDateRange(context: Context, startTimeDate: Long, endTimeDate: Long, extraDateTimeText: String, withTime: Boolean): String {
        val dateFormatter = TorlanixDateFormatter(startTimeDate, endTimeDate)
        val formattedString = if (withTime) {
            // Switches the formatter to include time before it renders the text.
            dateFormatter.includeTime()
            dateFormatter.toString()
        } else {
            dateFormatter.toString()
        }

        var output = formattedString
        // An empty note adds nothing; otherwise it is wrapped by the brackets string resource and
        // appended after one space.
        if (extraDateTimeText.isNotEmpty()) {
            val localeString = context.getString(R.string.brackets, extraDateTimeText)
            output += " $localeString"
        }
        return output
    }
}
