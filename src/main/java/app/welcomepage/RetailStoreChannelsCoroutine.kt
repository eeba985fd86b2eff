/*
 * Fetches the retail store settings through the CDN GraphQL client on the IO dispatcher and
 * returns the response as Response<Any?>. AppConfig.maxRetryCount is read each time the query is
 * built.
 */
package app.welcomepage

import apiclient.graphQlQueryCdn
import com.apollographql.apollo.api.Response
import app.config2.AppConfig
import com.torlanix.graphql.api.welcomePage.Android_getRetailStoreSettingsQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RetailStoreChannelsCoroutine : suspend () -> Response<Any?>? {
    override suspend fun invoke(): Response<Any?>? =
        withContext(
            Dispatchers.IO) {
            graphQlQueryCdn(
                Android_getRetailStoreSettingsQuery(AppConfig.maxRetryCount)
            ) as Response<Any?>
        }
}
