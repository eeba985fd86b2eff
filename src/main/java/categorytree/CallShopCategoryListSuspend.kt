/*
 * Loads the shop's category list from the CDN service into the receiver, using an empty list when
 * the body or its List is null.
 */
package categorytree

import app.config2.AppConfig
import app.errorhandling.ErrorHandler
import apiclient.WebApiClient
import com.torlanix.data.model.category.ShopCategoryList

suspend fun CategoryList.callGetShopCategoryList(isShowReportError: Boolean) {
    val shopCategoryList: ShopCategoryList?
    try {
        shopCategoryList = WebApiClient.webCdnService
            .getShopCategoryList(AppConfig.shopId).body()
         categories = when {
            shopCategoryList?.List != null -> shopCategoryList.List
            else -> arrayListOf()
        }
    } catch (e: Throwable) {
        // On failure the categories keep their previous value, and the error is reported only when
        // isShowReportError is true.
        if (isShowReportError) {
            ErrorHandler.handleError(e)
        }
        e.message
    }
}
