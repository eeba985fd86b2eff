package app.belsadex

import app.util.EventLiveData

/**
 * Builds a new EventLiveData of ShowNearbyPickupStore on each call, typed as Any.
 */
object ShowNearbyPickupStoreEventFactory : () -> Any {
    override fun invoke(): Any {
        return EventLiveData<ShowNearbyPickupStore>()
    }
}
