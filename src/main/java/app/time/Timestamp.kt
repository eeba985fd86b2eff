/*
 * Wraps a millisecond timestamp stored as a BigDecimal, exposing it as Long millis or a Date.
 */
package app.time

import com.torlanix.data.model.gson.TorlanixDate
import java.math.BigDecimal
import java.util.Date

class Timestamp(private val timestamp: BigDecimal) {

    constructor(it: Long) : this(BigDecimal(it))

    val millis: Long
        get() = timestamp.toLong()

    fun toDate(): Date = Date(millis)

    companion object {

        @JvmStatic
        fun toTorlanixDate(timestamp: Timestamp?): TorlanixDate? {
            // A null Timestamp gives null; otherwise the millis string becomes the middle
            // argument, with empty strings on either side.
            return timestamp?.millis?.toString()?.let {
                TorlanixDate("", it, "")
            }
        }

    }

}
