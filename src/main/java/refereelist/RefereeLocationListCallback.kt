package refereelist

import android.view.View
import com.torlanix.data.model.referee.RefereeLocationListInfo
import com.torlanix.settings.referee.VelvoTiaListFragment

/**
 * Puts the loaded referee stores into the list of [VelvoTiaListFragment]: the current search is
 * applied again, and the stores are sorted by distance once a location fix is known.
 */
class RefereeLocationListCallback(private val fragment: VelvoTiaListFragment) {

    fun onLoaded(locations: List<RefereeLocationListInfo>) {
        if (fragment.view == null) return
        fragment.locations.clear()
        fragment.locations.addAll(locations)
        onFinished()
        if (fragment.searchQuery.isEmpty() && fragment.isLocationServiceEnabled &&
            fragment.locationManager?.hasLocationPermission() == true
        ) {
            fragment.sortByDistance()
        } else {
            fragment.filterReferees(fragment.searchQuery)
        }
    }

    /**
     * The list stays as it was; only the loading state ends.
     */
    fun onFailed() {
        if (fragment.view == null) return
        onFinished()
    }

    private fun onFinished() {
        fragment.progressBar?.visibility = View.GONE
        fragment.swipeRefreshLayout?.isRefreshing = false
    }
}
