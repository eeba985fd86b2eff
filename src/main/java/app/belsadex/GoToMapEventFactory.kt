/*
 * Builds a new EventLiveData of GoToRetailStoreMapEvent on each call, typed as Any.
 */
package app.belsadex

import app.util.EventLiveData

object GoToMapEventFactory : () -> Any {
    override fun invoke(): Any {
        return EventLiveData<GoToRetailStoreMapEvent>()
    }
}
