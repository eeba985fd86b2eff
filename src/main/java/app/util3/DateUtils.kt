package app.util3

import androidx.annotation.StringRes
import app.resources8.AppContext
import com.torlanix.R
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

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

    private const val DAY_MILLIS = 24L * 60 * 60 * 1000

    /** The string resource of the date pattern (year/month/day) that dates are written and read with. */
    @JvmField
    @StringRes
    val formatType: Int = R.string.date_format_yyyy_mm_dd

    /** The date pattern held by the string resource [formatType]. */
    @JvmStatic
    fun getPattern(@StringRes formatType: Int): String = AppContext.getResources().getString(formatType)

    /** The app's date pattern (year first, e.g. yyyy/MM/dd). */
    @JvmStatic
    fun getDatePattern(): String = getPattern(formatType)

    /** [timeMillis] as text in [pattern], in [timeZone] (the device's by default). */
    @JvmStatic
    @JvmOverloads
    fun formatDate(timeMillis: Long, pattern: String, timeZone: TimeZone = TimeZone.getDefault()): String {
        val dateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        dateFormat.timeZone = timeZone
        return dateFormat.format(Date(timeMillis))
    }

    /** Whether [timeMillis] is still ahead, by at most [days] days. */
    @JvmStatic
    fun isWithinDays(timeMillis: Long, days: Int): Boolean {
        val diff = timeMillis - currentTimeMillis()
        return diff >= 0 && diff <= days * DAY_MILLIS
    }

    /** Whether now lies between [startMillis] and [endMillis], both ends included. */
    @JvmStatic
    fun isInRange(startMillis: Long, endMillis: Long): Boolean {
        val now = currentTimeMillis()
        return startMillis <= now && now <= endMillis
    }

    /** The start (00:00:00.000, device time zone) of the day [timeMillis] falls on. */
    @JvmStatic
    fun truncateToDay(timeMillis: Long): Long = Calendar.getInstance().apply {
        this.timeInMillis = timeMillis
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** [dateText], written in the app's date pattern ([getDatePattern]), as epoch milliseconds. */
    @JvmStatic
    @Throws(ParseException::class)
    fun parseToMillis(dateText: String?): Long {
        val date = SimpleDateFormat(getDatePattern(), Locale.getDefault()).parse(dateText ?: "")
            ?: throw ParseException("Unparseable date: \"$dateText\"", 0)
        return date.time
    }
}
