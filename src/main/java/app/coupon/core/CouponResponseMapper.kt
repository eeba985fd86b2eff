/*
 * Maps single values in RxJava streams, with the mapping chosen by kind and exposed as four shared
 * instances in the companion. Kind 0 checks a coupon-collect response and either passes it through
 * or throws. Kind 1 ignores its input and yields an empty list. Kind 2 reads the sidebar referee
 * toggle from a GraphQL remote-config result, with a local fallback. Kind 3 turns a GraphQL
 * product search result into one SearchProductResultWrapper page. The instances hold no state
 * besides kind, so one instance can serve many streams.
 */
package app.coupon.core

import com.torlanix.data.model.cytero.MemberCouponSetupReturnData
import com.torlanix.graphql.api.sidebar.Android_remoteConfig_getSidebarRefereeToggleQuery
import com.torlanix.module.coupon.service.CollectCouponException
import com.torlanix.module.coupon.service.CollectCouponException.CollectCouponErrorType
import app.api.url.ApiErrorCode
import app.config2.AppConfig
import app.config3.ModuleType
import io.reactivex.functions.Function
import app.config2.RestockType
import app.time.Timestamp
import app.ui.cart.ProductCardEntity
import com.torlanix.data.model.search.SearchPriceRange
import com.torlanix.graphql.api.search.Android_searchProductByKeywordQuery
import java.math.BigDecimal
import paging.PagingOutput
import producttag.ProductTagGroup
import producttag.ProductTagInfo
import producttag.ProductTagKey
import search2.SearchProductResultWrapper

/**
 * Function with three variants.
 * kind 0: collect coupon response mapping
 * kind 1: error fallback returning an empty list
 * kind 2: referee toggle response mapping
 * kind 3: product search response mapping to one SearchProductResultWrapper page
 */
class CouponResponseMapper(
    val kind: Int
) : Function<Any, Any?> {

    override fun apply(t: Any): Any? = when (kind) {
        0 -> {
            val response = t as MemberCouponSetupReturnData?
            if (response == null || ApiErrorCode.API0001.toString() != response.returnCode) {
                // Any return code other than API0001 ends the stream with an UNKNOWN
                // CollectCouponException that carries the server's message.
                throw CollectCouponException(CollectCouponErrorType.UNKNOWN, response!!.message)
            }
            // On success the response object itself is emitted unchanged.
            response
        }
        // The input is never read; every call returns an empty list.
        1 -> {
            // kind == 1
            emptyList<Nothing>()
        }
        3 -> {
            // kind == 3: a missing search result gives an empty page.
            val result = (t as Android_searchProductByKeywordQuery.Data).search?.product?.fragments?.searchResultResponse
            // Each nested fragment may be null. A null result sends every field below to its
            // default, which gives an empty page.
            val paging = result?.paging?.fragments?.paging
            val priceRange = result?.priceRange?.fragments?.priceRangeFromSearch
            val productTag = result?.tags?.fragments?.productTag
            SearchProductResultWrapper(
                result?.telreMex.orEmpty().map { it.fragments.salePageFromSearch }.map {
                    // Missing card fields become 0, an empty string, an empty list,
                    // BigDecimal.ZERO or Timestamp(0L). A price of 199.0 becomes
                    // BigDecimal.valueOf(199.0). The coming-soon, favourite and cart flags are set
                    // true for every card, whatever the data says.
                    ProductCardEntity(
                        salePageId = it.salePageId ?: 0,
                        title = it.title ?: "",
                        multiplePicUrls = it.picList?.filterNotNull() ?: listOf(),
                        singlePicUrl = it.picUrl ?: "",
                        price = it.price?.let { value -> BigDecimal.valueOf(value) } ?: BigDecimal.ZERO,
                        suggestPrice = it.suggestPrice?.let { value -> BigDecimal.valueOf(value) } ?: BigDecimal.ZERO,
                        isSoldOut = it.isSoldOut ?: false,
                        isComingSoon = true,
                        isFavButtonVisible = true,
                        isShoppingCartButtonVisible = true,
                        sellingStartDateTime = it.sellingStartDateTime ?: Timestamp(0L),
                        soldOutActionType = RestockType.fromValue(it.soldOutActionType),
                    )
                },
                paging?.let { PagingOutput(it.length, it.totalLength, it.next) } ?: PagingOutput(),
                SearchPriceRange(
                    priceRange?.min?.let { BigDecimal.valueOf(it) } ?: BigDecimal.ZERO,
                    priceRange?.max?.let { BigDecimal.valueOf(it) } ?: BigDecimal.ZERO,
                ),
                result?.provider ?: "",
                ProductTagInfo(
                    productTag?.isGroupShowMore ?: false,
                    productTag?.groups.orEmpty().map {
                        // Each group keeps its keys in the order given, one ProductTagKey per key.
                        ProductTagGroup(it.groupDisplayName, it.groupId, it.isKeyShowMore,
                            it.keys.map { key -> ProductTagKey(key.keyDisplayName, key.keyId) })
                    }
                ),
            )
        }
        else -> {
            // kind == 2
            val data = t as Android_remoteConfig_getSidebarRefereeToggleQuery.Data
            // The remote flag wins when present. If the remote config or its Android part is
            // missing, the value comes from AppConfig for the Referee module.
            data.remoteConfig?.asAndroidRemoteConfig?.isSidebarRefereeEnabled
                ?: AppConfig.isEnabledFor(ModuleType.Referee)
        }
    }

    companion object {
        /**
         * Shared instances, one per kind; the kind 3 instance is named MAPPER.
         */
        @JvmField
        val COLLECT_RESULT = CouponResponseMapper(0)
        @JvmField
        val EMPTY_RESULT = CouponResponseMapper(1)
        @JvmField
        val REFEREE_TOGGLE = CouponResponseMapper(2)
        @JvmField
        val MAPPER = CouponResponseMapper(3)
    }
}
