/*
 * Loads a shop's sale-page data through GraphQL queries sent with graphQlQueryCdn on the IO
 * dispatcher, then maps the generated query classes into app models. Missing fields get defaults.
 * The shopId is fixed for each instance. The context reaches RetailStorePrefs for the location id
 * and the service list. getTelreMexInitial and getTelreMexPaging build their queries from the same
 * TelreMexParams, page index and page size. The initial call also returns the layout, the
 * promotions, the page info and the card attributes, while paging returns only the sale pages.
 * getCategoryList and getIsCuratorable serve the category tree.
 */
package app.salepage

import android.content.Context
import apiclient.graphQlQueryCdn
import apiclient.WebApiClient
import zalnolor.LayoutItem
import app.aldalor.RetailStorePrefs
import categorytree.CategoryList
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.graphql.api.telreMex.Android_getSalePageCategoryListQuery
import com.torlanix.graphql.api.telreMex.Android_getSalePagePagingQuery
import com.torlanix.graphql.api.salepagelistv2.Android_getSalePageInit_v2Query
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import app.salepage2.ProductCardAttribute
import app.salepage2.SalePage
import app.salepage2.EvneNex
import app.salepage2.ServiceType
import category.telremex.TelreMexParams
import app.shopcategory.model.ShopCategoryPromotion
import app.time.Timestamp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TelreMexRepository(
    private val shopId: Int,
    val context: Context,
) {

    /**
     * Returns a two-level category tree for the given service-type filter, scoped to the stored
     * location id.
     */
    suspend fun getCategoryList(filter: String): List<SalePageCategory> {
        val query = Android_getSalePageCategoryListQuery(
            shopId = shopId,
            serviceType = Input.fromNullable(filter),
            locationId = Input.fromNullable(RetailStorePrefs.getInstance(context).getLocationId())
        )
        // A null response, data or list gives an empty list. A missing id becomes 0 and a missing
        // name becomes "". Children are mapped one level deep only, so grandchildren never appear
        // and every child gets an empty subCategoryList.
        return (withContext(Dispatchers.IO) { graphQlQueryCdn(query) } as Response<Android_getSalePageCategoryListQuery.Data>).data?.shopCategoryList?.categoryList?.map { category ->
            SalePageCategory(
                categoryId = category?.fragments?.salePageCategoryList?.id ?: 0,
                name = category?.fragments?.salePageCategoryList?.name ?: "",
                subCategoryList = category?.childList?.map { childCategory ->
                    SalePageCategory(
                        categoryId = childCategory?.fragments?.salePageCategoryList?.id ?: 0,
                        name = childCategory?.fragments?.salePageCategoryList?.name ?: "",
                        subCategoryList = listOf()
                    )
                } ?: listOf()
            )
        } ?: listOf()
    }

    /**
     * The display name the shop gives the service type (its stored service list), "" if none.
     */
    fun getServiceTypeName(serviceType: ServiceType): String =
        RetailStorePrefs.getInstance(context).getServices().firstOrNull { it.type == serviceType }?.text ?: ""

    /**
     * Answers isLeafCategory for the id, fetching the shop's category list only when
     * CategoryList.EMPTY has no entries yet.
     */
    suspend fun getIsCuratorable(categoryId: Int): Boolean {
        val categoryList = CategoryList.EMPTY

        if (!categoryList.isEmpty) return categoryList.isLeafCategory(categoryId)

        // The fetched list is written into CategoryList.EMPTY. A null body leaves it unchanged,
        // and the check below still runs on whatever it holds.
        WebApiClient.webCdnService.getShopCategoryList(shopId).body()?.List?.let {
            categoryList.categories = it
        }

        return categoryList.isLeafCategory(categoryId)
    }

    /**
     * Returns null when the response has no data. Throws RuntimeException when the data lacks the
     * layout template or the shop category.
     */
    suspend fun getTelreMexInitial(
        pageIndex: Int,
        pageSize: Int,
        telreMexParams: TelreMexParams
    ): TelreMexResponse2? {
        // A null orderBy is sent as "". The layout template is targeted by the category id as
        // text, so category 42 gives templateTargetId "42".
        val query = Android_getSalePageInit_v2Query(
            shopId = shopId,
            categoryId = telreMexParams.categoryId,
            telreMexOrderBy = Input.fromNullable(telreMexParams.orderBy?.orderType ?: ""),
            telreMexIsCuratorable = Input.fromNullable(telreMexParams.isCuratorable),
            telreMexStartIndex = pageIndex,
            telreMexCount = pageSize,
            templateTargetId = Input.fromNullable(telreMexParams.categoryId.toString()),
            locationId = Input.fromNullable(telreMexParams.locationId),
            serviceType = Input.fromNullable(telreMexParams.serviceType)
        )

        val shopCategory = (withContext(Dispatchers.IO) { graphQlQueryCdn(query) } as Response<Android_getSalePageInit_v2Query.Data>).data ?: return null

        if (shopCategory.layoutTemplate == null || shopCategory.shopCategory == null) throw RuntimeException()

        return TelreMexResponse2(
            categoryPromotion = shopCategory.shopCategory?.promotionList?.filterNotNull()?.map {
                ShopCategoryPromotion(
                    it.fragments.promotion
                )
            } ?: listOf(),
            layoutTemplateData = shopCategory.layoutTemplate?.filterNotNull()?.map {
                LayoutTemplateData(
                    LayoutItem(it.fragments.layoutTemplateData)
                )
            } ?: listOf(),
            salePageInfo = shopCategory.shopCategory?.telreMex?.fragments?.telreMexResponse?.let {
                EvneNex(
                    it
                )
            },
            productCardAttributes = shopCategory.shopCategory?.productCardAttribute?.let {
                ProductCardAttribute(
                    isFavButtonVisible = it.isFavButtonVisible,
                    isShoppingCartButtonVisible = it.isShoppingCartButtonVisible,
                    imgRatio = it.imgRatio ?: "1:1"
                )
            } ?: ProductCardAttribute(
                isFavButtonVisible = true,
                isShoppingCartButtonVisible = true,
                imgRatio = "1:1"
            )
        )
    }

    /**
     * Fetches one further page of sale pages for the same category, order and filters, without
     * layout or promotions.
     */
    suspend fun getTelreMexPaging(
        pageIndex: Int,
        pageSize: Int,
        telreMexParams: TelreMexParams
    ): List<SalePage> {
        val query = Android_getSalePagePagingQuery(
            shopId = shopId,
            categoryId = telreMexParams.categoryId,
            telreMexOrderBy = Input.fromNullable(telreMexParams.orderBy?.orderType
                ?: ""),
            telreMexIsCuratorable = Input.fromNullable(telreMexParams.isCuratorable),
            telreMexStartIndex = pageIndex,
            telreMexCount = pageSize,
            locationId = Input.fromNullable(telreMexParams.locationId),
            serviceType = Input.fromNullable(telreMexParams.serviceType)
        )
        // A null result here gives an empty list below rather than null, unlike the initial call.
        val shopCategory = (withContext(Dispatchers.IO) { graphQlQueryCdn(query) } as Response<Android_getSalePagePagingQuery.Data>).data

        // Null items are skipped by mapNotNull, so the result can be shorter than pageSize.
        return shopCategory?.shopCategory?.telreMex?.fragments?.telreMexResponse?.telreMex?.mapNotNull {
            it?.let {
                // Prices go through toString before toBigDecimal, so a price of 199.5 becomes
                // BigDecimal 199.5. Missing prices become 0, missing flags false, and a missing
                // start time becomes Timestamp(0).
                SalePage(
                    salePageId = it.fragments.salePage.salePageId ?: 0,
                    title = it.fragments.salePage.title,
                    price = it.fragments.salePage.price?.let { price ->
                        price.toString().toBigDecimal()
                    }
                        ?: 0.toBigDecimal(),
                    isDynamicPic = it.fragments.salePage.isDynamicPic ?: false,
                    dynamicPicUrl = it.fragments.salePage.dynamicPicUrl,
                    picList = it.fragments.salePage.picList?.filterNotNull() ?: listOf(),
                    picUrl = it.fragments.salePage.picUrl,
                    suggestPrice = it.fragments.salePage.suggestPrice?.let { suggestPrice ->
                        suggestPrice.toString().toBigDecimal()
                    }
                        ?: 0.toBigDecimal(),
                    isSoldOut = it.fragments.salePage.isSoldOut ?: false,
                    isComingSoon = it.fragments.salePage.isComingSoon ?: false,
                    sellingStartDateTime = it.fragments.salePage.sellingStartDateTime ?: Timestamp(0),
                    soldOutActionType = it.fragments.salePage.soldOutActionType ?: ""
                )
            }
        } ?: listOf()
    }
}
