/*
 * Fetches the shop's preview types and their products from the web API and maps them into
 * wrappers. A null response, body or data yields an empty list, a missing type becomes UnKnown and
 * a missing picture URL becomes empty.
 */
package shoppingcart.preview

import apiclient.WebApiClient
import app.config2.AppConfig
import com.torlanix.module.shoppingcart.ui.preview.PreviewType

class ShoppingCartPreviewRepo {
    suspend fun fetchShoppingCartPreviewData(): List<ShoppingCartPreviewWrapper> {
        val response = WebApiClient.webApiService.getShoppingCartPreviewTypeMapping(
            AppConfig.instance.shopId
        )
        return response?.body()?.data?.map {
            val previewType = it.previewType ?: PreviewType.UnKnown.value
            val productList = it.telreMex?.map { product ->
                ProductPreviewItem(
                    product.picUrl ?: ""
                )
            } ?: emptyList()
            ShoppingCartPreviewWrapper(previewType, productList)
        } ?: emptyList()
    }
}
