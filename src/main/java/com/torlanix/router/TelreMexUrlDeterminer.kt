/*
 * Turns a sale page category URL into a route to the shop category content screen. matches checks
 * the scheme, the path pattern and a config flag. buildRouteMeta then takes the numeric id from
 * the target and reads the list mode, the order and the product filters from two forms of the URL.
 */
package com.torlanix.router

import android.content.Context
import app.config2.AppConfig
import com.torlanix.base.router.args.TelreMexFragmentArgs
import com.torlanix.base.utils.SalePageCategoryType
import com.torlanix.utils.SalePageProductFilterArgument
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.route.args.CouponRouteFactory
import router2.routeToContentFull
import urlparsing.eventAppUrl
import urlparsing.getOrderType
import app.util2.UrlSchemeChecker
import app.util2.toLowerCaseDefault

class TelreMexUrlDeterminer private constructor() : UrlDeterminer() {
    companion object {
        val instance = TelreMexUrlDeterminer()
        /**
         * The pattern ignores case and must match the whole text. For example,
         * /salepagecategory/12 and /SalePageCategory/12/x match, but /salepagecategory/12abc does
         * not, because the digits must end the text or be followed by / or ?.
         */
        val salePageCategoryPattern = Regex(".*/salepagecategory/(?<id>\\d+)(?:[/?].*|)", RegexOption.IGNORE_CASE)
    }

    override fun buildRouteMeta(target: String, context: Context): RouteMeta? {
        val salePageCategoryId = salePageCategoryPattern.matchGroup(target, "id")

        val url = target.toLowerCaseDefault().eventAppUrl()
        // The filter values come from the decoded URL, which is not lowercased, so their case is
        // kept.
        val filterUrl = decodeUrlString(target).eventAppUrl()

        // An id that is missing, or too large for Int such as 12345678901, gives null, so no route
        // is built.
        return salePageCategoryId?.toIntOrNull()?.let {
            CouponRouteFactory.routeToContentFull(
                "com.torlanix.base.router.args.TelreMexFragment",
                TelreMexFragmentArgs(
                    historyMode = false,
                    categoryId = it,
                    categoryType = SalePageCategoryType.Shop,
                    listMode = url.getListMode(),
                    orderBy = url.getOrderType()?.orderType,
                    filterArguments = filterUrl.getProductFilterArgument
                        ?: SalePageProductFilterArgument()
                ).toBundle(),
            )
        }
    }

    override fun matches(target: String): Boolean {
        // The retail store feature turns this route off even for a URL that matches.
        return UrlSchemeChecker.isValidUrlScheme(target) && target.matchesUrlPath(salePageCategoryPattern) && !AppConfig.instance.isRetailStoreEnabled
    }
}
