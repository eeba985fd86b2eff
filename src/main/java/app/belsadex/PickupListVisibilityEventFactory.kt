/*
 * Builds a new EventLiveData of ShowPickupList on each call, typed as Any.
 */
package app.belsadex

import app.util.EventLiveData

object PickupListVisibilityEventFactory : () -> Any {
    override fun invoke(): Any {
        return EventLiveData<ShowPickupList>()
    }
}
