/*
 * Runs a GraphQL query through one of the two non-CDN Apollo clients and suspends until the
 * response arrives.
 */
package apiclient

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.toDeferred
import app.config2.AppConfig

suspend fun graphQlQuery(
    operation: Query<*, *, *>
): Response<*> {
    // The config flag is read on every call, so a change applies to the next query.
    val bffClient =
        if (AppConfig.instance.isGraphQLServerPersistedQuery) {
            BffClientHolder.bffPersistedQueryClient
        } else {
            BffClientHolder.bffClient
        }

    return bffClient.query(operation).toDeferred().await()
}
