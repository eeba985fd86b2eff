/*
 * Holds a product date window and renders it as text: a formatted range when both dates exist,
 * otherwise just the earliest day count.
 */
package productmodel

import app.util3.TorlanixDateFormatter
import com.torlanix.data.model.gson.TorlanixDate
import com.torlanix.product.firstscreen.model.DranoToDirection

class DateRange(
    val earliestDays: Int,
    val startDate: TorlanixDate?,
    val endDate: TorlanixDate?,
) {

    fun toDisplayString(): String {
        val direction = if (startDate != null && endDate != null) DranoToDirection.RANGE else DranoToDirection.EARLY
        return when (direction) {
            DranoToDirection.RANGE -> TorlanixDateFormatter(
                startDate!!.timeLong,
                endDate?.timeLong
            ).toString()

            // For example, earliestDays 3 with either date null gives "3".
            DranoToDirection.EARLY -> earliestDays.toString()
        }
    }
}
