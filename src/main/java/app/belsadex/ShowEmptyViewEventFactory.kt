package app.belsadex

import app.util.EventLiveData

/**
 * Returns a new EventLiveData of ShowEmptyView on each call, keeping its type.
 */
object ShowEmptyViewEventFactory : () -> EventLiveData<ShowEmptyView> {
    override fun invoke(): EventLiveData<ShowEmptyView> {
        return EventLiveData<ShowEmptyView>()
    }
}
