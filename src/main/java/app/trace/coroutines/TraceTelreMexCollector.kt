package app.trace.coroutines

import android.view.View
import app.common.FavoritePrefs
import app.favorite.FavoriteListItem
import com.torlanix.trace.TraceTelreMexFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the loaded favourites in the trace list: the adapter gets the items, the local favourite
 * store is brought in line with them, and the empty view shows when there are none.
 */
class TraceTelreMexCollector(
    private val fragment: TraceTelreMexFragment
) : FlowCollector<List<FavoriteListItem>> {

    override suspend fun emit(value: List<FavoriteListItem>) {
        val adapter = fragment.mAdapter
        adapter.favorites = value.toMutableList()
        adapter.notifyDataSetChanged()
        FavoritePrefs(fragment.activity).saveFavorites(adapter.favorites)
        fragment.binding?.emptyview?.visibility = if (value.isEmpty()) View.VISIBLE else View.GONE
    }
}
