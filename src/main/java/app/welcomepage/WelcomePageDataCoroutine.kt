package app.welcomepage

import apiclient.GraphQlQueryCdnSuspendLambda
import app.config2.AppConfig
import com.torlanix.graphql.api.welcomePage.Android_welcomePageApiQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches welcome-page data via the CDN query path on IO, keyed by the app key and fixed platform
 * values.
 */
internal class WelcomePageDataCoroutine : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        withContext(
            Dispatchers.IO,
            GraphQlQueryCdnSuspendLambda(
                Android_welcomePageApiQuery(
                    AppConfig.maxRetryCount,
                    AppConfig.appKey,
                    "AndroidApp",
                    "Mobile"
                )
            )
        )
}
