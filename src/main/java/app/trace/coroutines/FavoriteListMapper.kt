package app.trace.coroutines

import app.favorite.FavoriteListItem
import com.apollographql.apollo.api.Response
import com.torlanix.graphql.api.FavoriteListQuery
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each favourite list response into list items (null entries dropped; no data gives an
 * empty list) and hands them to [collector].
 */
class FavoriteListMapper(
    private val collector: FlowCollector<List<FavoriteListItem>>
) : FlowCollector<Response<FavoriteListQuery.Data>> {

    override suspend fun emit(value: Response<FavoriteListQuery.Data>) {
        val favorites = value.data?.favorite?.filterNotNull()?.map { FavoriteListItem(it) } ?: emptyList()
        collector.emit(favorites)
    }
}
