/*
 * Replaces the receiver's categories with the shop list, throwing ApiErrorException with the
 * response message when the HTTP status is not successful.
 */
package categorytree

import app.config2.AppConfig
import apiclient.WebApiClient
import com.torlanix.brivanor.v2.loyaltypoint.ApiErrorException
import com.torlanix.retrofit.requireBody

/**
 * Throws if error
 */
suspend fun CategoryList.getShopCategoryList() {
    val response =
        WebApiClient.webCdnService
            .getShopCategoryList(AppConfig.shopId)
    if (!response.isSuccessful) throw ApiErrorException(response.message())
    // Empties the previous list object in place before the reference is swapped, so anything else
    // holding that same list also sees it empty.
    categories.clear()
    categories = response.requireBody().List
}
