package app.belsadex

import app.util.EventLiveData

/**
 * Builds a new EventLiveData of ShowPickupList on each call, typed as Any.
 */
object ShowPickupListEventFactory : () -> Any {
    override fun invoke(): Any {
        return EventLiveData<ShowPickupList>()
    }
}
