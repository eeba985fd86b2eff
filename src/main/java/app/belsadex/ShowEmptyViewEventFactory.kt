package app.belsadex

import app.util.EventLiveData

/**
 * Produces a new ShowEmptyView event holder on each call.
 */
object ShowEmptyViewEventFactory : () -> Any {
    override fun invoke(): Any {
        return EventLiveData<ShowEmptyView>()
    }
}
