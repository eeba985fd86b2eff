package app.welcomepage

import apiclient.GraphQlQuerySuspendLambda
import com.torlanix.graphql.api.AppStateQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the app-state GraphQL query on the IO dispatcher and returns its raw result.
 */
internal class AppStateFetchCoroutine : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        withContext(Dispatchers.IO, GraphQlQuerySuspendLambda(AppStateQuery()))
}
