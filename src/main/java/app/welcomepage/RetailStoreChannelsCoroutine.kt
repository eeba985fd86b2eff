package app.welcomepage

import apiclient.GraphQlQueryCdnSuspendLambda
import app.config2.AppConfig
import com.torlanix.graphql.api.welcomePage.Android_getRetailStoreSettingsQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches retail store settings through the CDN query path on IO, retrying up to
 * AppConfig.maxRetryCount.
 */
internal class RetailStoreChannelsCoroutine : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        withContext(
            Dispatchers.IO,
            GraphQlQueryCdnSuspendLambda(
                Android_getRetailStoreSettingsQuery(AppConfig.maxRetryCount)
            )
        )
}
