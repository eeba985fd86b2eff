/*
 * Gathers a sale page's data from several GraphQL queries and assembles it into holder objects for
 * the product screen. getProductInfo runs the main-info, extra and realtime queries one after
 * another on the IO dispatcher, then merges their nullable fields, using defaults wherever a field
 * is missing. getSalePage adds two optional module queries whose errors are tolerated and yield
 * empty data. The strict queries pass responses to getDataOrThrow with handlers built around this
 * repository, and toException turns the first GraphQL error's "code" attribute into a formatted
 * sale page error code.
 */
package com.torlanix.product

import apiclient.graphQlQueryCdn
import apiclient.graphQlQuery
import app.config2.AppConfig
import app.errorcode.ErrorCodeFormatter
import com.torlanix.category.SalePageOrderType
import com.torlanix.data.model.cms.model.data.CmsIxroRixItem
import com.torlanix.data.model.salepage.SalePageNununiData
import com.torlanix.data.model.salepage.SalePageRealTimeData
import com.torlanix.data.model.salepagev2info.SalePageV2Info
import com.torlanix.graphql.api.Android_nununiDataQuery
import com.torlanix.graphql.api.backinstock.Android_getBackInStockQuery
import com.torlanix.graphql.api.salePage.Android_salePageQuery
import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery
import com.torlanix.graphql.api.salePage.Android_salePage_realtime_infoQuery
import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery
import com.torlanix.graphql.api.type.NununiInput
import com.torlanix.graphql.api.type.NununiSalePage
import com.torlanix.graphql.api.type.PageType
import com.torlanix.graphql.api.type.PagingInput
import com.torlanix.graphql.api.type.PromotionSourcePageType
import com.torlanix.graphql.api.type.SalePageSourceType
import com.torlanix.graphql.api.type.WorkFilterInput
import com.torlanix.graphql.api.type.WorkFilterType
import com.torlanix.product.data.SalePageReview
import com.torlanix.product.data.SalePageReviewPreview
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Input
import graphqlresponse.getDataOrThrow
import salepage.model.SalePageAdditionalInfo
import salepage.model.SalePageHotList
import salepage.model.SalePageMainInfoResponse
import salepage.model.SalePageRealTimeDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SalePageRepo : ProductRepository {

    override suspend fun getProductInfo(
        salePageId: Int,
        pageKey: String
    ): SalePageDataHolder {
        // The three queries run in order, not in parallel; if one throws, the later ones never
        // start and no holder is returned.
        val salePageInfoData = this.querySalePageInfo(salePageId, pageKey)
        val salePageExtraData = this.querySalePageExtra(salePageId, pageKey)
        val salePageRealtimeInfoData = this.querySalePageRealtimeInfo(salePageId, pageKey)

        // A SalePageMainInfoResponse exists only when both the main and the extra query returned
        // mainInfo; otherwise Data is built with null, but a SalePageV2Info is still always
        // produced.
        val v2InfoData =
            salePageInfoData.salePage?.mainInfo?.let { mainInfo ->
                salePageExtraData.salePage?.mainInfo?.let { extraMainInfo ->
                    SalePageMainInfoResponse(
                        mainInfo,
                        extraMainInfo
                    )
                }
            }.let {
                com.torlanix.data.model.salepagev2info.Data(
                    it
                )
            }.let() {
                SalePageV2Info().also { salePageV2Info ->
                    salePageV2Info.data = it
                }
            }


        return SalePageDataHolder(
            v2InfoData,
            SalePageAdditionalInfo(salePageExtraData.salePage?.subInfo),
            SalePageHotList(salePageExtraData.salePage?.hotList),
            salePageExtraData.salePage?.layoutTemplate?.filterNotNull().orEmpty().let {
                arrayListOf<String>().apply {
                    it.mapNotNull {
                        it.title
                    }.let {
                        addAll(it)
                    }
                }
            },
            salePageRealtimeInfoData.salePage?.realTimeData?.let {
                SalePageRealTimeData(SalePageRealTimeDataResponse(it))
            } ?: SalePageRealTimeData(),
            salePageRealtimeInfoData.salePage?.sellingQty?.filterNotNull()?.let {
                it.firstOrNull()?.stockQty ?: 0
            } ?: 0,
            SalePageReviewPreview(
                salePageExtraData.salePage?.salePageReviewPreview?.isEnable ?: false,
                salePageExtraData.salePage?.salePageReviewPreview?.averageStarLevel ?: 0.0,
                salePageExtraData.salePage?.salePageReviewPreview?.totalReviewQty ?: 0,
                salePageExtraData.salePage?.salePageReviewPreview?.reviews?.map {
                    // A null review entry is not skipped; it becomes a SalePageReview with empty
                    // strings and zeros.
                    val userName = it?.userName.orEmpty()
                    // The review time is passed on as epoch milliseconds, 0 when absent.
                    val dateTime = it?.dateTime?.millis ?: 0L
                    val starLevel = it?.starLevel?.toInt() ?: 0
                    val skuName = it?.skuName.orEmpty()
                    val content = it?.content.orEmpty()

                    SalePageReview(
                        userName,
                        dateTime,
                        starLevel,
                        skuName,
                        content
                    )
                }.orEmpty()
            )
        )
    }

    override suspend fun getSalePage(
        salePageId: Int,
        pageKey: String,
        isIxroRixEnable: Boolean,
        isNununiEnable: Boolean
    ): SalePageThirdPartyInfo {
        // Each module is queried only when its flag is set; a disabled module gets empty data
        // without any network call.
        val cmsIxroRixItems = if (isIxroRixEnable) {
            querySalePageBoardModule(salePageId, pageKey)
        } else {
            listOf()
        }
        val nununiData = if (isNununiEnable) {
            querySalePageAwooModule(salePageId, pageKey)
        } else {
            SalePageNununiData(listOf(), listOf())
        }
        return SalePageThirdPartyInfo(
            cmsIxroRixItems,
            nununiData
        )
    }

    override suspend fun getBackInStockSkus(
        salePageId: String,
        skuCode: String
    ): List<Android_getBackInStockQuery.SkuList> {
        // The shop id always comes from the global AppConfig, not from the caller.
        val request = Android_getBackInStockQuery(
            AppConfig.instance.shopId,
            salePageId,
            skuCode
        )
        // This query and the realtime one use graphQlQuery, while the info, extra and module
        // queries use graphQlQueryCdn.
        val response = withContext(Dispatchers.IO) { graphQlQuery(request) }
        val data = getDataOrThrow(response, BackInStockErrorHandler(this))
        // Null SKU entries are dropped, and a null anywhere along the path gives an empty list.
        return data.backInStock?.subscribedSku?.skuList?.filterNotNull() ?: listOf()
    }

    /**
     * getProductInfo passes its pageKey in as channelId here and in the two queries below.
     */
    suspend fun querySalePageRealtimeInfo(salePageId: Int, channelId: String): Android_salePage_realtime_infoQuery.Data {
        val request = Android_salePage_realtime_infoQuery(
            salePageId,
            channelId,
            SalePageSourceType.ANDROIDAPP
        )
        val response = withContext(Dispatchers.IO) { graphQlQuery(request) }
        return getDataOrThrow(response, RealtimeInfoErrorHandler(this))
    }

    suspend fun querySalePageExtra(salePageId: Int, channelId: String): Android_salePage_extraQuery.Data {
        // Apart from the ids, every argument is fixed, so each call sends the same sort type,
        // location strings, support version and promotion source page.
        val request = Android_salePage_extraQuery(
            salePageId,
            channelId,
            SalePageSourceType.ANDROIDAPP,
            Input.fromNullable(SalePageOrderType.CURATOR.toString()),
            "MobileHome",
            "SpItemAd",
            Input.fromNullable("ShopCategory"),
            AppConfig.instance.supportVersion,
            Input.fromNullable(PromotionSourcePageType.SALEPAGE)
        )
        val response = withContext(Dispatchers.IO) { graphQlQueryCdn(request) }
        return getDataOrThrow(response, SalePageExtraErrorHandler(this))
    }

    suspend fun querySalePageInfo(salePageId: Int, channelId: String): Android_salePageQuery.Data {
        val request = Android_salePageQuery(
            salePageId,
            channelId,
            SalePageSourceType.ANDROIDAPP
        )
        val response = withContext(Dispatchers.IO) { graphQlQueryCdn(request) }
        return getDataOrThrow(response, SalePageErrorHandler(this))
    }

    // Maps the first GraphQL error to an exception carrying a sale page error code
    fun toException(
        errors: List<Error>
    ): Exception {
        // Only the first error is read, so the list must not be empty; an empty list throws
        // IndexOutOfBoundsException.
        val code: String? = errors[0].customAttributes["code"] as String?
        val msg = errors[0].message
        // A null code makes the when yield null, and the elvis below then returns a plain
        // Exception("99") that is not run through buildSalePageKey, unlike the unknown-code
        // branch.
        return when (code) {
            null -> null
            SalePageErrorType.SALEPAGE_MAIN_INFO_ERROR.name -> {
                Exception(buildSalePageKey("01"))
            }
            SalePageErrorType.SALEPAGE_SUB_INFO_ERROR.name -> {
                Exception(buildSalePageKey("02"))
            }
            SalePageErrorType.SALEPAGE_MAIN_NOT_ON_SALE.name -> {
                Exception(buildSalePageKey("05"))
            }
            SalePageErrorType.FETCH_API_ERROR.name -> {
                // The match is case-sensitive: "Request timeout" maps to type "03", while
                // "Connection refused" maps to "04".
                if (msg.contains("timeout")) {
                    Exception(buildSalePageKey("03"))
                } else {
                    Exception(buildSalePageKey("04"))
                }
            }
            SalePageErrorType.CACHE_ERROR.name -> {
                Exception(buildSalePageKey("98"))
            }
            else -> {
                Exception(buildSalePageKey("99"))
            }
        } ?: Exception("99")
    }

    /**
     * Codes are matched against these constant names, so renaming a constant changes which error
     * codes are recognised.
     */
    enum class SalePageErrorType {
        SALEPAGE_MAIN_INFO_ERROR,
        SALEPAGE_SUB_INFO_ERROR,
        SALEPAGE_MAIN_NOT_ON_SALE,
        FETCH_API_ERROR,
        CACHE_ERROR,
    }

    fun buildSalePageKey(errorType: String): String {
        // Builds a formatted code from host BFF, the API serial, the two-digit error type
        // and the sale page type.
        return ErrorCodeFormatter.buildErrorCode(
            ErrorCodeFormatter.ApiHost.BFF,
            BFF_API_SERIAL,
            errorType,
            ErrorCodeFormatter.PageType.SalePage
        )
    }

    suspend fun querySalePageBoardModule(salePageId: Int, pageKey: String): List<CmsIxroRixItem> {
        // The request carries two paging inputs, the first with no count and the second with
        // DEFAULT_FIRST (15), both with offset 0, plus a single-value "salePageId" filter whose
        // value is the pageKey.
        val request = Android_getIxroRixListQuery(
            salePageId,
            Input.fromNullable(PagingInput(Input.absent(), 0)),
            Input.fromNullable(PagingInput(Input.fromNullable(DEFAULT_FIRST), 0)),
            Input.fromNullable(
                listOf(
                    WorkFilterInput(
                        "salePageId",
                        listOf(pageKey),
                        WorkFilterType.SINGLE
                    )
                )
            )
        )
        val response = withContext(Dispatchers.IO) { graphQlQueryCdn(request) }
        // GraphQL errors are tolerated here; only the returned data is used
        val data = response.data as? Android_getIxroRixListQuery.Data ?: return listOf()

        // Only the first board's works are mapped; a null at any step of the chain yields an empty
        // list.
        return data.boardModule
            ?.boardContent
            ?.boards
            ?.firstOrNull()
            ?.workContent
            ?.works
            ?.map {
                CmsIxroRixItem(it)
            }
            .orEmpty()
    }

    suspend fun querySalePageAwooModule(salePageId: Int, pageKey: String): SalePageNununiData {
        val request = Android_nununiDataQuery(
            salePageId,
            NununiInput(
                PageType.SALEPAGETYPE,
                Input.fromNullable(NununiSalePage(Input.fromNullable(pageKey)))
            ),
            true
        )
        val response = withContext(Dispatchers.IO) { graphQlQueryCdn(request) }
        // GraphQL errors are tolerated here; only the returned data is used
        val data = response.data as? Android_nununiDataQuery.Data

        // When no nununiInfo arrives, an empty one with no tags, no products and null paging is
        // built, so SalePageNununiData always gets an object.
        val nununiInfo = data?.nununiInfo ?: Android_nununiDataQuery.NununiInfo(
            tags = emptyList(),
            productInfo = Android_nununiDataQuery.ProductInfo(
                productList = emptyList(),
                paging = null
            )
        )
        return SalePageNununiData(nununiInfo)
    }

    companion object {

        /**
         * Passed as the API serial to ErrorCodeFormatter; it holds three characters.
         */
        const val BFF_API_SERIAL = "001"

        /**
         * Used as the count of the second paging input in querySalePageBoardModule.
         */
        private const val DEFAULT_FIRST = 15
    }
}
