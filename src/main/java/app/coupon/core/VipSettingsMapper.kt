/*
 * Maps RxJava stream values by kind. Kind 0 checks a VIP display settings response and emits its
 * data, throwing ApiErrorException with the server message for any code other than API0001. Kind 1
 * ignores its input and builds an empty search result page.
 */
package app.coupon.core

import com.torlanix.data.model.brivanor.VIPMemberDisplaySettings
import com.torlanix.data.model.search.SearchPriceRange
import com.torlanix.brivanor.v2.loyaltypoint.ApiErrorException
import app.api.url.ApiErrorCode
import io.reactivex.functions.Function
import paging.PagingOutput
import search2.SearchProductResultWrapper
import producttag.ProductTagInfo

/**
 * Function with two variants.
 * kind 0: VIP settings response mapping
 * kind 1: error fallback returning empty SearchProductResultWrapper
 */
class VipSettingsMapper(
    val kind: Int
) : Function<Any, Any> {

    override fun apply(t: Any): Any = when (kind) {
        0 -> {
            val vipMemberDisplaySettings = t as VIPMemberDisplaySettings
            if (ApiErrorCode.API0001.toString() != vipMemberDisplaySettings.returnCode) {
                throw ApiErrorException(vipMemberDisplaySettings.message)
            }
            vipMemberDisplaySettings.data
        }
        else -> {
            // kind == 1
            val emptyList = emptyList<Nothing>()
            val pagingOutput = PagingOutput()
            val searchTagInfo = ProductTagInfo(false, emptyList)
            val searchPriceRange = SearchPriceRange()
            // The page has default paging, a default price range, an empty provider and tags with
            // show-more off.
            SearchProductResultWrapper(emptyList, pagingOutput,
                searchPriceRange, "", searchTagInfo)
        }
    }

    companion object {
        @JvmField
        val VIP_SETTINGS = VipSettingsMapper(0)
        @JvmField
        val ERROR_FALLBACK = VipSettingsMapper(1)
    }
}
