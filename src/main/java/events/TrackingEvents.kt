package events

import com.apollographql.apollo.api.ResponseField

/**
 * Reads the value of one response field out of a response record.
 */
interface TrackingEvents {
    fun getMappedValue(response: Any, field: ResponseField): Any?
}
