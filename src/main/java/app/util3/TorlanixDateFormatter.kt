package app.util3

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats one timestamp (milliseconds) as a date, or a start and end timestamp as a date range
 * ("start ~ end"). Dates read yyyy/MM/dd; with [includeTime] the time of day (HH:mm, or HH:mm:ss
 * with [showSeconds]) follows the date.
 */
class TorlanixDateFormatter @JvmOverloads constructor(
    private val startDateTime: Long,
    private val endDateTime: Long? = null
) {
    /** Adds the time of day after each date. */
    @JvmField
    var includeTime: Boolean = false

    /** With [includeTime], adds the seconds to the time of day. */
    @JvmField
    var showSeconds: Boolean = false

    /** Turns on [includeTime]. */
    fun includeTime() {
        includeTime = true
    }

    /** The date, or the date range, as text under the current options. */
    fun format(): String {
        val pattern = when {
            !includeTime -> "yyyy/MM/dd"
            showSeconds -> "yyyy/MM/dd HH:mm:ss"
            else -> "yyyy/MM/dd HH:mm"
        }
        val dateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        val start = dateFormat.format(Date(startDateTime))
        return if (endDateTime == null) start else "$start ~ ${dateFormat.format(Date(endDateTime))}"
    }

    override fun toString(): String = format()
}
