/*
 * Launches a coroutine that removes a traced favorite through the delete endpoint. On success it
 * persists the adapter's favorites, reveals the empty view for a null or empty list, posts an
 * EventBus success string and records the removal with both analytics singletons. Code after
 * withContext resumes on the scope's dispatcher.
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

fun CoroutineScope.deleteTraceSecondLaunch(
    reportErrors: Boolean,
    traceItem: FavoriteListItem,
    fragment: TraceTelreMexFragment,
    label: String
) {
    launch {
        try {
            // A missing shop or sale page id stops the coroutine before any request.
            val shopId = traceItem.shopId ?: return@launch
            val salePageId = traceItem.salePageId ?: return@launch
            // The delete request runs on the IO dispatcher
            val resp = withContext(Dispatchers.IO) { deleteTraceItem(salePageId, shopId) }
            // Unsuccessful responses return without saving, posting or logging.
            if (!resp.isSuccessful) return@launch
            // The adapter's list is stored unchanged; nothing here takes the item out.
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
            // The catch covers everything above, such as a null binding or price. When
            // reportErrors is false, the error is swallowed.
            if (reportErrors) ErrorHandler.handleError(t)
        }
    }
}
