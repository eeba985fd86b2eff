/*
 * Loads the favorite list through a GraphQL query in a coroutine, picking the persisted-query
 * client or the plain client from AppConfig. Each emitted response goes to a mapper that wraps a
 * collector for the fragment. Failures show the empty view, and the progress bar is hidden however
 * the load ends.
 */
package app.trace.coroutines

import android.view.View
import app.config2.AppConfig
import app.errorhandling.ErrorHandler
import apiclient.BffClientHolder
import com.apollographql.apollo.coroutines.toFlow
import com.torlanix.graphql.api.FavoriteListQuery
import com.torlanix.trace.TraceTelreMexFragment
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun CoroutineScope.traceListLoadLaunch(
    reportErrors: Boolean,
    fragment: TraceTelreMexFragment
) {
    launch {
        try {
            val query = FavoriteListQuery(AppConfig.maxRetryCount)
            // Both branches build the same pipeline: flowOn runs the query upstream on IO, and
            // buffer lets it emit ahead of the collector.
            val flow = if (AppConfig.isGraphQLServerPersistedQuery) {
                BffClientHolder.bffPersistedQueryClient.query(query)
                    .toFlow()
                    .flowOn(Dispatchers.IO)
                    .buffer()
            } else {
                BffClientHolder.bffClient.query(query)
                    .toFlow()
                    .flowOn(Dispatchers.IO)
                    .buffer()
            }
            val mapper = FavoriteListMapper(TraceTelreMexCollector(fragment))
            flow.collect(mapper)
        } catch (t: Throwable) {
            // Cancellation is rethrown so it propagates and is not shown as a load failure; the
            // finally block still runs.
            if (t is CancellationException) throw t
            if (reportErrors) ErrorHandler.handleError(t)
            fragment.binding?.emptyview?.visibility = View.VISIBLE
        } finally {
            fragment.binding?.shoppingCartProgressBar?.visibility = View.GONE
        }
    }
}
