package app.util3

import java.text.DateFormat
import java.util.Calendar

/**
 * Date and time helpers on epoch milliseconds, in the device's time zone.
 */
object DateUtils {

    /** The date style ([DateFormat]) the app formats dates with. */
    @JvmField
    val setting: Int = DateFormat.DEFAULT

    /** The current time in epoch milliseconds. */
    @JvmStatic
    fun currentTimeMillis(): Long = System.currentTimeMillis()

    /** Whether [timeMillis] falls on today's calendar date. */
    @JvmStatic
    fun isToday(timeMillis: Long): Boolean {
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { this.timeInMillis = timeMillis }
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR) &&
            now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)
    }

    /** Whether a once-a-day prompt last shown at [lastShownTime] (null: never) may show again: not yet shown today. */
    @JvmStatic
    fun needShowAgain(lastShownTime: Long?): Boolean = lastShownTime == null || !isToday(lastShownTime)
}
