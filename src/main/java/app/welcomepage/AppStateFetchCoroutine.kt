/*
 * Runs the app-state GraphQL query on the IO dispatcher and returns its response, cast to
 * Response<Any?>, as a suspend function value.
 */
package app.welcomepage

import apiclient.graphQlQuery
import com.apollographql.apollo.api.Response
import com.torlanix.graphql.api.AppStateQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AppStateFetchCoroutine : suspend () -> Response<Any?>? {
    override suspend fun invoke(): Response<Any?>? =
        withContext(Dispatchers.IO) { graphQlQuery(AppStateQuery()) as Response<Any?> }
}
