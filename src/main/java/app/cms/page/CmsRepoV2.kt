/*
 * Loads one CMS page over GraphQL and turns each returned module fragment into a CmsModuleItem,
 * packed with paging and page text into a DataWrapper. Both query methods build a query from
 * shopId, the page type key from getPageTypeKey and an Android data argument, run it on the IO
 * dispatcher, and throw if the response, its data or its error list fails. Center modules then
 * pass through replaceCmsBuyAgainModule. That step either fills the buy-again modules with the
 * shopper's recent purchases from getLatestPurchasedList or drops them from the list.
 */
package app.cms.page

import app.api.url.ApiErrorCode
import apiclient.graphQlQueryCdn
import apiclient.latestPurchasedListFetch
import product.attributes.BuyAgainProductAAttributesResponse
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.torlanix.cms.PageType2
import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.data.model.cms.model.TopMessageData
import com.torlanix.data.model.salepage.LatestPurchasedProduct
import com.torlanix.graphql.api.cms.GetCmsPageOnlyCenterQuery
import com.torlanix.graphql.api.cms.GetCmsPageWithHeaderQuery
import com.torlanix.graphql.api.type.DataArguments
import com.torlanix.brivanor.v2.loyaltypoint.ApiErrorException
import app.common.ReflectionUtils
import app.config2.AppConfig
import app.cms.convert.CmsModuleItem
import app.cms.convert.toModuleItem
import app.homepage.response.HeaderAttributesResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Repository that loads the data of a CMS page through GraphQL queries.
 */
class CmsRepoV2(val shopId: Int) {

    /**
     * Wrapper class for the post-processed CMS page data.
     */
    data class DataWrapper(
        val moduleResponses: List<CmsModuleItem<*, *>>,
        val imageRoutePath: String?,
        val nextIndex: Int,
        val pageTitle: String? = null,
        val pageDesc: String? = null,
        val topMessageData: TopMessageData? = null
    )

    /**
     * Fetches the latest purchased products; any failure yields an empty list.
     */
    suspend fun getLatestPurchasedList(storeId: Int): List<LatestPurchasedProduct.Product> {
        /**
         * A fetch that throws, or a result that is not a LatestPurchasedProduct, becomes null and
         * returns an empty list early.
         */
        val data = try {
            withContext(Dispatchers.IO) { latestPurchasedListFetch(shopId, storeId) } as? LatestPurchasedProduct?
        } catch (e: Throwable) {
            null
        } ?: return emptyList()

        return try {
            // Only the API0001 return code yields the product list, and a null list becomes empty.
            // An exception from ApiErrorCode.from is caught below and also gives an empty list.
            if (ApiErrorCode.from(data.returnCode) == ApiErrorCode.API0001) data.data
                ?: emptyList() else emptyList()
        } catch (e: Throwable) {
            emptyList()
        }
    }

    suspend fun queryOnlyCenter(
        storeCode: Int,
        pageType: PageType2,
        pageKey: String?,
        pageIndex: Int?
    ): DataWrapper {
        val query = GetCmsPageOnlyCenterQuery(
            shopId,
            getPageTypeKey(pageType),
            Input.fromNullable(pageKey),
            storeCode,
            Input.fromNullable(pageIndex),
            Input.fromNullable(
                DataArguments(
                    "AndroidApp",
                    Input.fromNullable(AppConfig.supportVersion)
                )
            )
        )
        // The unchecked cast only fixes the type; a null response throws NullPointerException.
        val response = (withContext(Dispatchers.IO) { graphQlQueryCdn(query) } as Response<GetCmsPageOnlyCenterQuery.Data>?) ?: throw NullPointerException()
        val data = response.data ?: throw NullPointerException()

        // Errors are read only after data is known to be non-null. When data is present but errors
        // exist, the first error's message, which may be null, goes into ApiErrorException.
        if (response.hasErrors()) {
            val errorMessage = response.errors.orEmpty().firstOrNull()?.message
            throw ApiErrorException(errorMessage)
        }

        val cmsTheme = data.cmsTheme
        // Null entries are dropped, and so is any entry for which toModuleItem yields null.
        val moduleResponses = cmsTheme?.center?.data?.mapNotNull {
            it?.let { item -> toModuleItem(item.fragments.cmsModule) }
        } ?: emptyList()

        // nextIndex falls back to -1 when the response has no paging.
        return DataWrapper(
            moduleResponses = replaceCmsBuyAgainModule(moduleResponses),
            imageRoutePath = cmsTheme?.imageRoutePath,
            nextIndex = cmsTheme?.center?.paging?.fragments?.paging?.next ?: -1,
            pageTitle = cmsTheme?.pageMetaData?.pageContent?.pageTitle,
            pageDesc = cmsTheme?.pageMetaData?.pageContent?.pageDesc
        )
    }

    /**
     * Works like queryOnlyCenter, except that it sends no store code and also reads the header
     * modules.
     */
    suspend fun queryWithHeader(
        pageType: PageType2,
        pageKey: String?,
        pageIndex: Int?
    ): DataWrapper {
        val query = GetCmsPageWithHeaderQuery(
            shopId,
            getPageTypeKey(pageType),
            Input.fromNullable(pageKey),
            Input.fromNullable(pageIndex),
            Input.fromNullable(
                DataArguments(
                    "AndroidApp",
                    Input.fromNullable(AppConfig.supportVersion)
                )
            )
        )
        val response = (withContext(Dispatchers.IO) { graphQlQueryCdn(query) } as Response<GetCmsPageWithHeaderQuery.Data>?) ?: throw NullPointerException()
        val data = response.data ?: throw NullPointerException()

        if (response.hasErrors()) {
            val errorMessage = response.errors.orEmpty().firstOrNull()?.message
            throw ApiErrorException(errorMessage)
        }

        val cmsTheme = data.cmsTheme
        val headerModuleResponses = cmsTheme?.header?.data?.mapNotNull {
            it?.let { item -> toModuleItem(item.fragments.cmsModule) }
        } ?: emptyList()
        val centerModuleResponses = cmsTheme?.center?.data?.mapNotNull {
            it?.let { item -> toModuleItem(item.fragments.cmsModule) }
        } ?: emptyList()

        var topMessageData: TopMessageData? = null
        // Only the last header module is checked, and only when its attributes are
        // HeaderAttributesResponse; otherwise topMessageData stays null.
        if (headerModuleResponses.isNotEmpty() && headerModuleResponses.last().attributes is HeaderAttributesResponse) {
            topMessageData = TopMessageData.from(
                (headerModuleResponses.last().attributes as HeaderAttributesResponse).topMessageData
            )
        }

        // Header modules come first. Only the center modules get buy-again replacement, so header
        // modules are never removed or filled.
        return DataWrapper(
            moduleResponses = headerModuleResponses + replaceCmsBuyAgainModule(centerModuleResponses),
            imageRoutePath = cmsTheme?.imageRoutePath,
            nextIndex = cmsTheme?.center?.paging?.fragments?.paging?.next ?: -1,
            pageTitle = cmsTheme?.pageMetaData?.pageContent?.pageTitle,
            pageDesc = cmsTheme?.pageMetaData?.pageContent?.pageDesc,
            topMessageData = topMessageData
        )
    }

    /**
     * The when must cover every PageType2 value, so adding a value to the enum needs a branch
     * here.
     */
    fun getPageTypeKey(pageType: PageType2) = when (pageType) {
        PageType2.MainPage -> "index"
        PageType2.HiddenPage -> "hidden"
        PageType2.CustomPage -> "custom"
    }

    suspend fun replaceCmsBuyAgainModule(moduleResponses: List<CmsModuleItem<*, *>>): List<CmsModuleItem<*, *>> {

        // The fetch size starts at 15 and only grows. With display counts 10 and 20 it becomes 20;
        // with only 10 it stays 15.
        var maxBuyAgainCount = 15

        // Each entry holds the module's position, its display count and its original attributes.
        val indexedEntries = mutableListOf<Triple<Int, Int, BuyAgainProductAAttributesResponse>>()
        // A BuyAgainProductA module whose attributes are not BuyAgainProductAAttributesResponse is
        // not recorded, so it stays in place untouched.
        moduleResponses.forEachIndexed { index, module ->
            if (module.type == CmsModuleEnum.BuyAgainProductA) {
                (module.attributes as? BuyAgainProductAAttributesResponse)?.let { attributes ->
                    val n = attributes.productListInfo?.listDisplayCount ?: 15
                    if (n >= maxBuyAgainCount) maxBuyAgainCount = n
                    indexedEntries.add(Triple(index, n, attributes))
                }
            }
        }

        val result = moduleResponses.toMutableList()
        // With no active session every recorded buy-again module is removed; with no entries the
        // list is returned unchanged.
        if (!ReflectionUtils.hasActiveSession() || indexedEntries.isEmpty()) {
            // Remove from the back so earlier removals don't shift later indices.
            indexedEntries.asReversed().forEach { result.removeAt(it.first) }
        } else {
            // One fetch serves every buy-again module, and it passes the largest display count as
            // its argument.
            val recentBuyList = getLatestPurchasedList(maxBuyAgainCount)
            if (recentBuyList.isNotEmpty()) {
                indexedEntries.forEach { entry ->
                    val original = entry.third
                    // Each module is replaced at the same index, so the recorded positions stay
                    // valid. Each one keeps its own count: with 12 purchases and a count of 10,
                    // that module shows 10.
                    result[entry.first] = CmsModuleItem(
                        CmsModuleEnum.BuyAgainProductA,
                        null,
                        BuyAgainProductAAttributesResponse(
                            isFirstView = original.isFirstView,
                            title = original.title,
                            spaceInfo = original.spaceInfo,
                            productListInfo = BuyAgainProductAAttributesResponse.ProductListInfo(
                                listDisplayCount = entry.second
                            )
                        ),
                        recentBuyList.take(entry.second)
                    )
                }
            } else {
                // An empty purchase list removes all recorded modules from the back, as in the
                // no-session branch.
                indexedEntries.asReversed().forEach { result.removeAt(it.first) }
            }
        }

        return result
    }
}
