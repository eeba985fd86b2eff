/*
 * Deletes one traced favorite on the server in a new coroutine. On success it saves the adapter's
 * list, shows the empty view if that list is null or empty, posts a success event and logs the
 * removal to analytics. Only the request leaves the scope's dispatcher.
 */
package app.trace.coroutines

import android.view.View
import analytics.AnalyticsTracker
import app.errorhandling.ErrorHandler
import app.favorite.FavoriteListItem
import app.common.FavoritePrefs
import app.resources8.StringResourceIds
import analytics.AnalyticsManager
import apiclient.deleteTraceItem
import com.torlanix.trace.TraceTelreMexFragment
import de.greenrobot.event.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun CoroutineScope.deleteTraceFirstLaunch(
    reportErrors: Boolean,
    traceItem: FavoriteListItem,
    fragment: TraceTelreMexFragment,
    label: String
) {
    launch {
        try {
            // If either id is null, the coroutine ends without sending a request.
            val shopId = traceItem.shopId ?: return@launch
            val salePageId = traceItem.salePageId ?: return@launch
            // The delete request runs on the IO dispatcher
            val response = withContext(Dispatchers.IO) { deleteTraceItem(salePageId, shopId) }
            // A failed response ends quietly: nothing is saved, posted or logged.
            if (!response.isSuccessful) return@launch
            // Saves the adapter's list as it stands; the deleted item is not removed from it here.
            val favorites = fragment.mAdapter.favorites
            FavoritePrefs(fragment.activity).saveFavorites(favorites)
            if (favorites.isNullOrEmpty()) {
                fragment.binding!!.emptyview.visibility = View.VISIBLE
            }
            EventBus.getDefault().post("onTraceItemAddOrRemoveSuccess")
            AnalyticsTracker.getInstance().apply {
                trackEventWithLabel(
                    fragment.getString(StringResourceIds.ga_data_category_favorite_trace),
                    label,
                    traceItem.salePageId.toString()
                )
                AnalyticsManager.getInstance().logRemoveFromWishlist(
                    traceItem.salePageId.toString(),
                    traceItem.title.orEmpty(),
                    traceItem.price!!.toDouble(),
                    null,
                    traceItem.picUrl
                )
            }
        } catch (t: Throwable) {
            // Errors, including those from the !! on binding or price, are reported only when
            // reportErrors is true.
            if (reportErrors) ErrorHandler.handleError(t)
        }
    }
}
