/*
 * Builds GraphQL queries for a shop's category sale page and runs them through the BFF clients.
 * Every fetcher except loadMoreProductTags returns a Flow. In each, the query becomes a flow that
 * runs on Dispatchers.IO, is buffered, is turned into a response wrapper and is handed to a
 * dedicated flow class. Paging and search filters also attach catch handlers. loadMoreProductTags
 * instead suspends on one CDN query and stores its result in tagsLoaded and productTags, so later
 * calls skip the network. Filter prices pass through convertPrice before they are sent.
 */
package category.telremex

import apiclient.BffClientHolder
import apiclient.graphQlQueryCdn
import app.fragment.toResponseWrapper
import app.category.SalePageCategoryGroup
import app.config2.AppConfig
import app.locale.LocaleHelper
import app.resource.ContextResourceProvider
import app.salepage2.SalePage
import app.shopcategory.model.ShopCategoryPromotion
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.toInput
import com.apollographql.apollo.coroutines.toFlow
import com.torlanix.graphql.api.Android_nununiDataQuery
import com.torlanix.graphql.api.telreMex.Android_getSalePageCategoryListWithCMSQuery
import com.torlanix.graphql.api.telreMex.Android_getSalePageInitQuery
import com.torlanix.graphql.api.telreMex.Android_getSalePagePagingQuery
import com.torlanix.graphql.api.telreMex.Android_getShopCategoryPromotionQuery
import com.torlanix.graphql.api.search.Android_searchFiltersQuery
import com.torlanix.graphql.api.type.ItemTagFilter
import com.torlanix.graphql.api.type.NununiCategory
import com.torlanix.graphql.api.type.NununiInput
import com.torlanix.graphql.api.type.PageType
import currency.CurrencySettings
import flowutil.asFlowWrapper
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import producttag.ProductTagGroup
import producttag.ProductTagKey
import search2.PayAndShippingType

class TelreMexRepo {

    /**
     * Set only after a tag query returns data. Once true, loadMoreProductTags returns productTags
     * no matter which shop, page or filters it is given.
     */
    var tagsLoaded = false
    /**
     * Holds the last tag groups returned by loadMoreProductTags. It may be an empty list when the
     * response carried data but no groups.
     */
    var productTags = listOf<ProductTagGroup>()

    fun fetchSalePageCategoryListWithCms(shopId: Int): Flow<SalePageCategoryGroup> {
        val getSalePageCategoryListQuery = Android_getSalePageCategoryListWithCMSQuery(shopId)

        // The persisted-query flag is read on each call, so toggling AppConfig affects only
        // queries built afterwards. The same CDN-or-persisted switch repeats in the other
        // fetchers.
        val flow = if (AppConfig.instance.isGraphQLServerPersistedQuery) {
            // flowOn moves the network work to the IO dispatcher, and buffer lets it run ahead of
            // a slower collector.
            BffClientHolder.bffPersistedQueryCdnClient.query(getSalePageCategoryListQuery).toFlow().flowOn(Dispatchers.IO).buffer()
        } else {
            BffClientHolder.bffCdnClient.query(getSalePageCategoryListQuery).toFlow().flowOn(Dispatchers.IO).buffer()
        }

        // Error handling, if any, belongs to CategoryListFlow, because no catch is attached here.
        return CategoryListFlow(flow.toResponseWrapper().asFlowWrapper())
    }

    fun fetchShopCategoryPromotions(shopId: Int, categoryId: Int): Flow<List<ShopCategoryPromotion>> {

        val getShopCategoryPromotion = Android_getShopCategoryPromotionQuery(shopId, categoryId)

        val flow = if (AppConfig.instance.isGraphQLServerPersistedQuery) {
            BffClientHolder.bffPersistedQueryCdnClient.query(getShopCategoryPromotion).toFlow().flowOn(Dispatchers.IO).buffer()
        } else {
            BffClientHolder.bffCdnClient.query(getShopCategoryPromotion).toFlow().flowOn(Dispatchers.IO).buffer()
        }

        return PromotionByCategoryIdFlow(flow.toResponseWrapper().asFlowWrapper())
    }

    fun fetchTelreMex(shopId: Int, pageNum: Int, telreMexParams: TelreMexParams): Flow<TelreMexModel> {

        // A missing sort order is sent as an empty string rather than left out of the query.
        val orderType = telreMexParams.orderBy?.orderType ?: ""

        val categoryIdStr: String? = telreMexParams.categoryId.toString()

        // Page numbers are zero-based with 40 items per page. For example, pageNum 2 gives start
        // index 80, so items 80 to 119 are requested. tagShowMore is false here, while
        // loadMoreProductTags sends the same query with true.
        val getSalePageQuery = Android_getSalePageInitQuery(
            shopId = shopId,
            categoryId = telreMexParams.categoryId,
            telreMexOrderBy = orderType.toInput(),
            telreMexIsCuratorable = telreMexParams.isCuratorable.toInput(),
            telreMexStartIndex = pageNum * 40,
            telreMexCount = 40,
            templateTargetId = categoryIdStr.toInput(),
            locationId = telreMexParams.locationId.toInput(),
            shippingType = telreMexParams.filterOption.shippingType.toList().toInput(),
            serviceType = telreMexParams.serviceType.toInput(),
            tagFilters = telreMexParams.filterOption.selectedProductTags
                .map { ItemTagFilter(groupId = it.groupId.toInput(), keyId = it.tagId.toInput()) }
                .toInput(),
            tagShowMore = false.toInput(),
            maxPrice = convertPrice(telreMexParams.filterOption.priceUpperBound).toInput(),
            minPrice = convertPrice(telreMexParams.filterOption.priceLowerBound).toInput(),
            payType = telreMexParams.filterOption.payType.toList().toInput(),
        )

        val flow = if (AppConfig.instance.isGraphQLServerPersistedQuery) {
            BffClientHolder.bffPersistedQueryCdnClient.query(getSalePageQuery).toFlow().flowOn(Dispatchers.IO).buffer()
        } else {
            BffClientHolder.bffCdnClient.query(getSalePageQuery).toFlow().flowOn(Dispatchers.IO).buffer()
        }

        return InitTelreMexFlow(flow.toResponseWrapper().asFlowWrapper())
    }

    /**
     * Reuses the first-page query only to read its tag groups. Because the cache is checked first,
     * the query runs at most once per tagsLoaded reset.
     */
    suspend fun loadMoreProductTags(shopId: Int, pageNum: Int, telreMexParams: TelreMexParams): List<ProductTagGroup> {

        // 標籤已載入過時直接回傳先前的結果
        if (tagsLoaded) {
            return productTags
        }

        val orderType = telreMexParams.orderBy?.orderType ?: ""

        val categoryIdStr: String? = telreMexParams.categoryId.toString()

        val getSalePageQuery = Android_getSalePageInitQuery(
            shopId = shopId,
            categoryId = telreMexParams.categoryId,
            telreMexOrderBy = orderType.toInput(),
            telreMexIsCuratorable = telreMexParams.isCuratorable.toInput(),
            telreMexStartIndex = pageNum * 40,
            telreMexCount = 40,
            templateTargetId = categoryIdStr.toInput(),
            locationId = telreMexParams.locationId.toInput(),
            shippingType = telreMexParams.filterOption.shippingType.toList().toInput(),
            serviceType = telreMexParams.serviceType.toInput(),
            tagFilters = telreMexParams.filterOption.selectedProductTags
                .map { ItemTagFilter(groupId = it.groupId.toInput(), keyId = it.tagId.toInput()) }
                .toInput(),
            tagShowMore = true.toInput(),
            maxPrice = convertPrice(telreMexParams.filterOption.priceUpperBound).toInput(),
            minPrice = convertPrice(telreMexParams.filterOption.priceLowerBound).toInput(),
            payType = telreMexParams.filterOption.payType.toList().toInput(),
        )

        // This is an unchecked cast to the query's Data response. The nullable access that follows
        // still guards against a null response.
        val response = graphQlQueryCdn(getSalePageQuery) as Response<Android_getSalePageInitQuery.Data>
        // The call throws only when the response has neither errors nor data. A response that
        // carries errors and no data falls through and returns an empty list, and it leaves
        // tagsLoaded false so a later call retries.
        if (response?.errors.isNullOrEmpty() && response?.data == null) {
            throw RuntimeException()
        }

        // tagsLoaded is set as soon as data exists, even when the path to the groups is null. In
        // that case the empty list is cached and returned on every later call.
        val tagList = response?.data?.let { data ->
            tagsLoaded = true
            (data.shopCategory?.telreMex?.fragments?.telreMexResponse?.tags?.fragments?.productTag
                ?.groups?.map {

                    // Each GraphQL group becomes a ProductTagGroup with its display name, id,
                    // show-more flag and its keys, each key mapped to a ProductTagKey.
                    ProductTagGroup(
                        it.groupDisplayName,
                        it.groupId,
                        it.isKeyShowMore,
                        it.keys.map { keys ->
                            ProductTagKey(
                                keys.keyDisplayName,
                                keys.keyId,
                            )
                        }
                    )
                } ?: emptyList()).also {
                productTags = it
            }
        }

        return tagList ?: emptyList()
    }

    /**
     * Paging uses the same filters as the first page but has no shopCategoryId. Errors are routed
     * to LoadMoreTelreMexErrorHandler instead of failing the flow.
     */
    fun fetchSalePagePaging(shopId: Int, pageNum: Int, telreMexParams: TelreMexParams): Flow<List<SalePage>> {

        // Input.fromNullable is used instead of toInput. Together with the missing
        // templateTargetId, this is the only difference in how this query is built compared with
        // fetchTelreMex.
        val orderType = telreMexParams.orderBy?.orderType ?: ""

        // Paging follows the same arithmetic: start index is pageNum * 40, and the count is 40.
        val getSalePageQuery = Android_getSalePagePagingQuery(
            shopId = shopId,
            categoryId = telreMexParams.categoryId,
            telreMexOrderBy = Input.fromNullable<String?>(orderType),
            telreMexIsCuratorable = Input.fromNullable<Boolean?>(telreMexParams.isCuratorable),
            telreMexStartIndex = pageNum * 40,
            telreMexCount = 40,
            locationId = Input.fromNullable<Int?>(telreMexParams.locationId),
            shippingType = Input.fromNullable<List<String?>?>(telreMexParams.filterOption.shippingType.toList()),
            serviceType = Input.fromNullable<String?>(telreMexParams.serviceType),
            tagFilters = Input.fromNullable<List<ItemTagFilter?>?>(telreMexParams.filterOption.selectedProductTags
                .map { ItemTagFilter(groupId = it.groupId.toInput(), keyId = it.tagId.toInput()) }),
            tagShowMore = Input.fromNullable<Boolean?>(false),
            maxPrice = Input.fromNullable<Double?>(convertPrice(telreMexParams.filterOption.priceUpperBound)),
            minPrice = Input.fromNullable<Double?>(convertPrice(telreMexParams.filterOption.priceLowerBound)),
            payType = Input.fromNullable<List<String?>?>(telreMexParams.filterOption.payType.toList()),
        )

        val flow = if (AppConfig.instance.isGraphQLServerPersistedQuery) {
            BffClientHolder.bffPersistedQueryCdnClient.query(getSalePageQuery).toFlow().flowOn(Dispatchers.IO).buffer()
        } else {
            BffClientHolder.bffCdnClient.query(getSalePageQuery).toFlow().flowOn(Dispatchers.IO).buffer()
        }

        return LoadMoreTelreMexFlow(
            flow.toResponseWrapper().asFlowWrapper()
        ).catch(LoadMoreTelreMexErrorHandler())
    }

    /**
     * Turns the user's price text into the value sent as minPrice or maxPrice. Text that does not
     * parse gives null, so that bound is sent as null.
     */
    private fun convertPrice(price: String): Double? {
        // 非預設設定時，以匯率換算價格
        val currencySettings = CurrencySettings(ContextResourceProvider.getInstance().providerAppContext)
        return if (LocaleHelper.isDefaultLocale(currencySettings) || price.isEmpty()) {
            price.toDoubleOrNull()
        } else {
            val rate = LocaleHelper.getExchangeRate(currencySettings, currencySettings.getCurrency())
            // BigDecimal.divide with only a rounding mode keeps the scale of the dividend.
            // BigDecimal.valueOf(100.0) has scale 1, so with a rate of 3 the result is 33.3 after
            // HALF_EVEN rounding. Non-numeric text returns null before any division.
            BigDecimal.valueOf(price.toDoubleOrNull() ?: return null).divide(rate, RoundingMode.HALF_EVEN).toDouble()
        }
    }

    /**
     * Unlike the other fetchers, this one uses the non-CDN bffClient and bffPersistedQueryClient.
     */
    fun fetchSearchFilters(shopId: Int): Flow<PayAndShippingType> {

        // An empty keyword asks for the filters of the whole shop rather than of a search term.
        val keyword = ""

        val searchFiltersQuery = Android_searchFiltersQuery(
            shopId = shopId,
            keyword = keyword,
        )
        val flow = if (AppConfig.instance.isGraphQLServerPersistedQuery) {
            BffClientHolder.bffPersistedQueryClient.query(searchFiltersQuery).toFlow().flowOn(Dispatchers.IO).buffer()
        } else {
            BffClientHolder.bffClient.query(searchFiltersQuery).toFlow().flowOn(Dispatchers.IO).buffer()
        }

        // Failures are passed to PayShippingTypeErrorHandler through catch instead of ending the
        // collector with an exception.
        return PayShippingTypeFlow(flow.toResponseWrapper().asFlowWrapper()).catch(PayShippingTypeErrorHandler())
    }

    fun fetchAwooTagList(shopId: Int, categoryId: Int): Flow<List<Android_nununiDataQuery.Tag>> {

        // Asks for tags of a category-type page. The category id travels as a string inside
        // NununiCategory, and the positional false is passed through as the query's third
        // argument.
        val aWooQuery = Android_nununiDataQuery(
            shopId = shopId,
            nununiInput = NununiInput(
                pageType = PageType.CATEGORYTYPE,
                categoryInput = NununiCategory(
                    categoryId = categoryId.toString().toInput(),
                ).toInput(),
            ),
            false,
        )

        val flow = if (AppConfig.instance.isGraphQLServerPersistedQuery) {
            BffClientHolder.bffPersistedQueryCdnClient.query(aWooQuery).toFlow().flowOn(Dispatchers.IO).buffer()
        } else {
            BffClientHolder.bffCdnClient.query(aWooQuery).toFlow().flowOn(Dispatchers.IO).buffer()
        }

        // No catch is attached, so error handling rests with TagListFlow and the caller.
        return TagListFlow(flow.toResponseWrapper().asFlowWrapper())
    }
}
