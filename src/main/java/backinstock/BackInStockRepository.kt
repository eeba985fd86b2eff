package backinstock

import apiclient.graphQlQuery
import app.config2.AppConfig
import app.config2.RestockType
import app.resources8.MemberPrefs
import com.apollographql.apollo.api.Response
import com.torlanix.graphql.api.backinstock.Android_backInStockListQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.math.BigDecimal

/**
 * Loads the signed-in member's back-in-stock alerts; [idManager] gives the member code.
 */
class BackInStockRepository {

    val idManager = MemberPrefs()

    /**
     * The member's alerts as list items; a missing response reads as no alerts.
     */
    suspend fun fetchBackInStockList(): BackInStockState {
        val data = withContext(Dispatchers.IO) {
            graphQlQuery(
                Android_backInStockListQuery(
                    AppConfig.maxRetryCount,
                    idManager.getMemberCode()
                )
            )
        } as Response<Android_backInStockListQuery.Data>?

        val backInStock = data?.data?.backInStock
        val items = backInStock?.subscribedSku?.skuList?.filterNotNull()?.map { sku ->
            BackInStockInfo(
                salePageId = sku.salePageId?.toIntOrNull() ?: 0,
                saleProductSkuId = sku.id?.toIntOrNull() ?: 0,
                salePageCode = sku.salePageCode.orEmpty(),
                salePageStatusDef = sku.salePageStatusDef.orEmpty(),
                saleProductImage = sku.imageList?.firstOrNull { it != null }.orEmpty(),
                saleProductTitle = sku.salePageTitle.orEmpty(),
                saleProductSkuName = sku.propertyName ?: "-1",
                saleProductPrice = BigDecimal.valueOf(sku.price ?: 0.0),
                saleProductSuggestPrice = sku.suggestPrice?.let { BigDecimal.valueOf(it) },
                backInStockSubscribedTime = sku.subscribedTime,
                isSoldOut = sku.isSoldOut ?: false,
                soldOutActionType = RestockType.fromValue(sku.soldOutActionType)
            )
        } ?: emptyList()
        return BackInStockState(items = items, count = backInStock?.totalSubscribedCount ?: items.size)
    }
}
