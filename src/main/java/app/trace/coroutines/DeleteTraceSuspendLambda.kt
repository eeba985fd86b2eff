/*
 * Runs one trace-item deletion inside a caller-supplied scope. It launches a child coroutine and
 * calls the delete API on the IO dispatcher. On a successful response it saves the adapter's
 * favorites list as it currently stands, shows the empty view if that list is empty, posts an
 * event on the default EventBus and sends two analytics events. This class does not remove the
 * item from the adapter's list itself.
 */
package app.trace.coroutines

import analytics.AnalyticsTracker
import android.view.View
import analytics.AnalyticsManager
import apiclient.deleteTraceItem
import com.torlanix.trace.TraceTelreMexFragment
import app.common.FavoritePrefs
import de.greenrobot.event.EventBus
import app.errorhandling.ErrorHandler
import app.favorite.FavoriteListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.resources8.StringResourceIds

// Removes a sale page from the trace list, then saves the remaining list, shows the empty view and logs analytics.
internal class DeleteTraceSuspendLambda(
    private val reportErrors: Boolean,
    private val salePage: FavoriteListItem,
    private val fragment: TraceTelreMexFragment,
    private val category: String,
) : suspend (CoroutineScope) -> Unit {

    /**
     * invoke returns as soon as the child coroutine is launched, so awaiting invoke does not wait
     * for the deletion or its UI updates.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            try {
                // A missing shopId or salePageId ends the coroutine quietly, with no API call and
                // no error report.
                if (salePage.shopId == null) return@launch
                val checkedSalePageId = salePage.salePageId ?: return@launch
                val salePageId = checkedSalePageId
                val shopId = salePage.shopId!!
                // Only the network call moves to IO; afterwards execution resumes on the scope's
                // dispatcher, where the prefs and view updates below run.
                val response = withContext(Dispatchers.IO) { deleteTraceItem(salePageId, shopId) }
                if (response.isSuccessful) {
                    val favorites = fragment.mAdapter.favorites
                    FavoritePrefs(fragment.activity).saveFavorites(favorites)
                    if (favorites.isEmpty()) {
                        val binding = fragment.binding!!
                        binding.emptyview.visibility = View.VISIBLE
                    }
                    EventBus.getDefault().post("onTraceItemAddOrRemoveSuccess")
                    AnalyticsTracker.getInstance().trackEventWithLabel(fragment.getString(StringResourceIds.ga_data_category_favorite_trace),
                            category, salePage.salePageId.toString())
                    val tracker = AnalyticsTracker.getInstance()
                    AnalyticsManager.getInstance().logRemoveFromWishlist(salePage.salePageId.toString(), salePage.title.orEmpty(), salePage.price!!.toDouble(), null, salePage.picUrl)
                }
            } catch (e: Throwable) {
                // When reportErrors is false, any failure in the steps above is dropped without a
                // trace.
                if (reportErrors) {
                    ErrorHandler.handleError(e)
                }
            }
        }
    }
}
