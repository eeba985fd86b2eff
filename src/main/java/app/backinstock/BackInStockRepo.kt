/*
 * Wraps the back-in-stock and notification-settings GraphQL operations in suspend functions. Each
 * function runs its request on the IO dispatcher and reduces the nullable response to a plain
 * value. Every request passes AppConfig.maxRetryCount as its first argument, and the class keeps
 * no state between calls. A missing response or missing data becomes a default value: an empty
 * string, an empty list, zero or null. Callers therefore have to treat those defaults as the
 * failure case.
 */
package app.backinstock

import apiclient.graphQlMutation
import apiclient.graphQlQuery
import app.config2.AppConfig
import com.apollographql.apollo.api.Response
import com.torlanix.graphql.api.Android_notifySettingsQuery
import com.torlanix.graphql.api.Android_switchNotifySettingsMutation
import com.torlanix.graphql.api.backinstock.Android_backInStockListCancelMutation
import com.torlanix.graphql.api.backinstock.Android_getBackInStockCountQuery
import com.torlanix.graphql.api.backinstock.Android_getBackInStockQuery
import com.torlanix.graphql.api.backinstock.Android_subscribeBackInStockMutation
import com.torlanix.graphql.api.type.NotificationInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BackInStockRepo {

    /**
     * Returns the server's cancellation message. It returns an empty string if the response, its
     * data or the message is null.
     */
    suspend fun deleteBackInStock(memberCode: String, salePageId: String, skuId: String): String {
        val data = withContext(Dispatchers.IO) {
            graphQlMutation(
                Android_backInStockListCancelMutation(
                    AppConfig.maxRetryCount,
                    salePageId,
                    skuId,
                    memberCode
                )
            )
        } as Response<Android_backInStockListCancelMutation.Data>?

        return data?.data?.deleteBackInStock?.message ?: ""
    }

    /**
     * Null entries in the SKU list are dropped. A null anywhere along the chain gives an empty
     * list, so an empty result looks the same whether there are no subscriptions or no response
     * came back.
     */
    suspend fun getBackInStockSubscribedBySalePageId(memberCode: String, salePageId: String): List<Android_getBackInStockQuery.SkuList> {
        val data = withContext(Dispatchers.IO) {
            graphQlQuery(
                Android_getBackInStockQuery(
                    AppConfig.maxRetryCount,
                    memberCode,
                    salePageId
                )
            )
        } as Response<Android_getBackInStockQuery.Data>?

        return data?.data?.backInStock?.subscribedSku?.skuList?.filterNotNull() ?: listOf()
    }

    /**
     * Returns zero both for a real count of zero and for a missing response.
     */
    suspend fun getBackInStockSubscribedCount(memberCode: String): Int {
        val data = withContext(Dispatchers.IO) {
            graphQlQuery(
                Android_getBackInStockCountQuery(
                    AppConfig.maxRetryCount,
                    memberCode
                )
            )
        } as Response<Android_getBackInStockCountQuery.Data>?

        return data?.data?.backInStock?.totalSubscribedCount ?: 0
    }

    suspend fun getNotifySettings(memberCode: String): Android_notifySettingsQuery.NotifySettings? {
        val data = withContext(Dispatchers.IO) {
            graphQlQuery(
                Android_notifySettingsQuery(
                    AppConfig.maxRetryCount,
                    memberCode,
                )
            )
        } as Response<Android_notifySettingsQuery.Data>?

        return data?.data?.notifySettings
    }

    suspend fun subscribeBackInStock(
        memberCode: String, 
        pageTitle: String, 
        skuId: String,
        guid: String, 
        input: NotificationInput
    ): String {
        // The notification-settings switch runs first, and its response is never read. The
        // subscribe mutation starts only after this block returns, because the two withContext
        // calls are awaited one after the other.
        withContext(Dispatchers.IO) {
            graphQlMutation(
                Android_switchNotifySettingsMutation(
                    AppConfig.maxRetryCount,
                    guid,
                    input
                )
            )
        }

        // Only this mutation's message reaches the caller. It is an empty string when any part of
        // the chain is null.
        val data = withContext(Dispatchers.IO) {
            graphQlMutation(
                Android_subscribeBackInStockMutation(
                    AppConfig.maxRetryCount,
                    pageTitle,
                    skuId,
                    memberCode
                )
            )
        } as Response<Android_subscribeBackInStockMutation.Data>?

        return data?.data?.subscribeBackInStock?.message ?: ""
    }
}
