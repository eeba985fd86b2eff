package app.welcomepage

import apiclient.GraphQlQueryCdnSuspendLambda
import app.config2.AppConfig
import com.torlanix.graphql.api.remoteConfig.Android_getRemoteConfig_welcomePageQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the welcome-page remote config through the CDN query path on IO, retrying up to
 * AppConfig.maxRetryCount.
 */
internal class RemoteConfigFetchCoroutine : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        withContext(
            Dispatchers.IO,
            GraphQlQueryCdnSuspendLambda(
                Android_getRemoteConfig_welcomePageQuery(AppConfig.maxRetryCount)
            )
        )
}
