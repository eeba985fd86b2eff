/*
 * Fetches the welcome-page remote config through the CDN GraphQL client on the IO dispatcher and
 * returns the response as Response<Any?>. AppConfig.maxRetryCount is read each time the query is
 * built.
 */
package app.welcomepage

import apiclient.graphQlQueryCdn
import com.apollographql.apollo.api.Response
import app.config2.AppConfig
import com.torlanix.graphql.api.remoteConfig.Android_getRemoteConfig_welcomePageQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RemoteConfigFetchCoroutine : suspend () -> Response<Any?>? {
    override suspend fun invoke(): Response<Any?>? =
        withContext(
            Dispatchers.IO) {
            graphQlQueryCdn(
                Android_getRemoteConfig_welcomePageQuery(AppConfig.maxRetryCount)
            ) as Response<Any?>
        }
}
