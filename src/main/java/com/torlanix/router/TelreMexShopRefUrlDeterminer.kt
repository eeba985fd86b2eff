/*
 * Routes valid URLs of the form .../ref/<value>/shopsalepagecategory/<digits> to the category page
 * as a Shop category. It mirrors TelreMexMallRefUrlDeterminer except for the path word and the
 * category type.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.base.router.args.TelreMexFragmentArgs
import com.torlanix.base.utils.SalePageCategoryType
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.config2.AppConfig
import app.route.args.CouponRouteFactory
import router2.routeToContentFull
import app.util2.UrlSchemeChecker

/**
 * 任意 host 的 /ref/{id}/shopsalepagecategory
 */
object TelreMexShopRefUrlDeterminer : UrlDeterminer() {

    /**
     * The id group captures only digits, and the segment after /ref/ must equal the text of
     * maxRetryCount, read at initialization.
     */
    private val urlPattern = ".*(?:/v2/official|)/ref/${AppConfig.instance.maxRetryCount}/shopsalepagecategory/(?<id>\\d+)/?"
        .toRegex(RegexOption.IGNORE_CASE)

    /**
     * Never matches while the retail store feature is on.
     */
    override fun matches(target: String): Boolean {
        return UrlSchemeChecker.isValidUrl(target) &&
            target.matchesUrlPath(urlPattern) &&
            !AppConfig.instance.isRetailStoreEnabled
    }

    override fun buildRouteMeta(target: String, context: Context): RouteMeta? {
        // Returns null if the group is missing or the digits exceed Int range. For example,
        // .../shopsalepagecategory/8/ yields id 8.
        val id = target.getRegexValue(urlPattern, "id")?.toIntOrNull() ?: return null
        // The category type is fixed to Shop here, whereas TelreMexNotifyDeterminer picks it from
        // the message type.
        return CouponRouteFactory.instance.routeToContentFull(
            "com.torlanix.base.router.args.TelreMexFragment",
            TelreMexFragmentArgs(categoryId = id, categoryType = SalePageCategoryType.Shop).toBundle()
        )
    }

}
