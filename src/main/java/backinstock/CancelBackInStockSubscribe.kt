/*
 * Sends the cancel-subscription GraphQL mutation for one product and records the outcome in the
 * view model. The mutation carries the retry count, the page and sku ids as strings, and the
 * member code. It goes through the persisted-query or the plain client on the IO dispatcher.
 * CancelSubscribeCollector maps the response message to a BackInStockStatus, and on success it
 * removes the item from the list state.
 */
package backinstock

import apiclient.BffClientHolder
import app.config2.AppConfig
import app.fragment.toResponseWrapper
import com.apollographql.apollo.coroutines.toFlow
import flowutil.asFlowWrapper
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import com.torlanix.graphql.api.backinstock.Android_backInStockListCancelMutation
import com.torlanix.trace.backinstock.BackInStockStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class CancelBackInStockSubscribe(private val viewModel: BackInStockViewModel, private val productInfo: BackInStockInfo) {

    suspend fun cancelBackInStockSubscribe() {
        val repository = viewModel.repository
        val salePageId = productInfo.salePageId.toString()
        val skuId = productInfo.saleProductSkuId.toString()
        val appConfig = AppConfig.instance
        val mutation = Android_backInStockListCancelMutation(
            appConfig.maxRetryCount,
            salePageId,
            skuId,
            repository.idManager.getMemberCode()
        )

        // Persisted-query client when enabled, plain client otherwise
        val mutationFlow = if (appConfig.isPersistedQueryEnabled) {
            BffClientHolder.bffPersistedQueryClient.mutate(mutation).toFlow().flowOn(Dispatchers.IO).buffer()
        } else {
            BffClientHolder.bffClient.mutate(mutation).toFlow().flowOn(Dispatchers.IO).buffer()
        }

        // catch handles only failures upstream of collect, so an exception thrown inside the
        // collector's emit is not turned into FAIL.
        mutationFlow.toResponseWrapper().asFlowWrapper()
            .catch { viewModel.cancelStatus.value = BackInStockStatus.FAIL }
            .collect(CancelSubscribeCollector(viewModel, productInfo))
    }

    class CancelSubscribeCollector(
        private val viewModel: BackInStockViewModel,
        private val productInfo: BackInStockInfo
    ) : FlowCollector<Android_backInStockListCancelMutation.Data> {

        override suspend fun emit(value: Android_backInStockListCancelMutation.Data) {
            val message = value.deleteBackInStock?.message
            // A null message, or one that matches no status's msg in any letter case, falls back
            // to FAIL.
            val resultStatus = BackInStockStatus.values().find { status ->
                status.msg.equals(message, ignoreCase = true)
            } ?: BackInStockStatus.FAIL

            when (resultStatus) {
                BackInStockStatus.SUCCESS -> {
                    // Sets the values that BackInStockObserver handles and then clears.
                    viewModel.removedInfo.value = productInfo
                    viewModel.cancelStatus.value = BackInStockStatus.SUCCESS

                    val currentState = viewModel.backInStockState.value
                    val items: MutableList<BackInStockInfo>? = currentState?.items?.toMutableList()

                    // For example, three items with count 3 become two items with count 2. remove
                    // matches by full data-class equality, and the count drops by one whether or
                    // not an item was removed.
                    if (!items.isNullOrEmpty() && (currentState.count > 0)) {
                        items.remove(productInfo)

                        viewModel.backInStockState.value = BackInStockState(
                            items = items.toList(),
                            count = currentState.count - 1
                        )
                    }
                }

                else -> {
                    viewModel.cancelStatus.value = BackInStockStatus.FAIL
                }
            }
        }
    }
}
