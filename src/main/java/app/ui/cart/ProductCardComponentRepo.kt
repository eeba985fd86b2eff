/*
 * Adds a sale page to the shopping cart and loads sale-page details over the web APIs, turning
 * each reply into a SalePageResult or a SalePageWrapper. getProductInfo calls getSalePageV2Info
 * first because the real-time request needs the salePageId from that first reply. A missing body
 * or an unexpected return code becomes an EMPTY wrapper or a Failed result.
 */
package app.ui.cart

import com.torlanix.data.model.salepage.SalePageRealTimeData
import com.torlanix.data.model.salepagev2info.SalePageWrapper
import app.api.url.ApiErrorCode
import app.common.ShoppingCartCounter
import app.config2.AppConfig
import apiclient.WebApiClient
import shoppingcart.api.ShoppingCartApi

class ProductCardComponentRepo {

    private val shopId: Int = AppConfig.maxRetryCount

    /**
     * Always adds exactly one unit, with no pickup store and buyNow 0, under the class-wide
     * shopId.
     */
    suspend fun addToCart(salePageId: Int, skuId: Int): SalePageResult {
        val apiResponse = ShoppingCartApi.getService().getAddToShoppingCartCoroutine(
            shopId = shopId,
            salePageId = salePageId,
            skuId = skuId,
            quantity = 1,
            pickupStoreCode = "",
            buyNow = 0
        )

        // A missing body yields Failed with an empty message and skips the cart count refresh
        // below.
        val data = apiResponse.body()
            ?: return SalePageResult.Failed(salePageId, "")

        // Runs for any non-null body, whether or not the add succeeded.
        ShoppingCartCounter.refreshCartCount(null)

        // Only a ReturnCode equal to the name of API5101 counts as success; any other code passes
        // the server's Message through in Failed.
        if (ApiErrorCode.API5101.name == data.ReturnCode) {
            return SalePageResult.Success(salePageId)
        } else {
            return SalePageResult.Failed(salePageId, data.Message)
        }
    }

    suspend fun getProductInfo(salePageCode: String): SalePageWrapper {
        val salePageV2Info: SalePageWrapper = getSalePageV2Info(shopId, salePageCode)

        // When the first call fails, the real-time request is never made.
        if (salePageV2Info == SalePageWrapper.EMPTY) return salePageV2Info

        val salePageId = salePageV2Info.salePageId

        val rtd = WebApiClient.webApiService.getSalePageRealTimeData(
            productId = salePageId
        )

        // A null response or body is replaced by SalePageRealTimeData.EMPTY, so the base info is
        // still returned.
        val body = rtd?.body()

        val salePageRealTimeData = body ?: SalePageRealTimeData.EMPTY

        return SalePageWrapper(salePageV2Info.salePageInfo, salePageRealTimeData)
    }

    suspend fun getSalePageV2Info(shopId: Int, salePageCode: String): SalePageWrapper {
        val response = WebApiClient.webCdnService.getSalePageV2Info(
            shopId,
            salePageCode,
            AppConfig.supportVersion,
            "AndroidApp",
            true,
            null
        )

        val data = response?.body() ?: return SalePageWrapper.EMPTY
        // Here success is API0001, a different code from the one addToCart checks.
        if (ApiErrorCode.API0001.name != data.returnCode) return SalePageWrapper.EMPTY

        return SalePageWrapper(data)
    }
}
