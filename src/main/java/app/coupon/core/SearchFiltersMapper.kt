/*
 * Maps RxJava stream values by kind, exposed as two shared companion instances. Kind 0 reads the
 * short description of a free-gift sale page and gives an empty string when any level is missing.
 * Kind 1 builds a CategoryFilterHolder from a GraphQL search-filters result: first the categories
 * with their children and total count, then the pay types and shipping types. Each missing list is
 * replaced by an empty one, so the holder never receives a null list.
 */
package app.coupon.core

import com.torlanix.data.model.promotion.FreeGiftSalePage
import com.torlanix.graphql.api.search.Android_searchFiltersQuery
import search2.CategoryFilterHolder
import search2.CategoryData
import search2.Category as Category2
import search2.PayAndShippingType
import search2.TypeForSearch
import io.reactivex.functions.Function
import java.util.ArrayList

/**
 * Function with two variants.
 * kind 0: freeGift sale page description extraction
 * kind 1: search filters response mapping
 */
class SearchFiltersMapper(
    val kind: Int
) : Function<Any, Any> {

    override fun apply(t: Any): Any = when (kind) {
        0 -> {
            val freeGiftSalePage = t as FreeGiftSalePage?
            val description = freeGiftSalePage?.Data?.ShortDescription
            if (description != null)
                description
            else ""
        }
        else -> {
            // kind == 1
            val response = t as Android_searchFiltersQuery.Data
            val result = CategoryFilterHolder()

            val responses = response.search?.category?.fragments
                ?.searchCategoryResultResponse
                ?.categories
            
            // Stays null when the response has no categories, and is then replaced by an empty
            // list below.
            var categories: List<Category2>? = null
            if (responses != null) {
                categories = ArrayList(responses.size)
                for (apiCategory in responses) {
                    // Child categories are copied one level deep only, with their own children set
                    // empty. A null sort becomes 0 at both levels.
                    val category = Category2(
                        apiCategory.id,
                        apiCategory.name,
                        apiCategory.sort ?: 0,
                        apiCategory.count,
                        apiCategory.childCategories.map { childCategory ->
                            Category2(
                                childCategory.id,
                                childCategory.name,
                                childCategory.sort ?: 0,
                                childCategory.count,
                                emptyList()
                            )
                        }
                    )
                    categories.add(category)
                }
            }

            if (categories == null) {
                categories = emptyList()
            }
            
            // totalSize defaults to 0 when any part of its path is null, whatever the size of the
            // category list.
            val totalSize = response.search?.category?.fragments
                ?.searchCategoryResultResponse?.totalSize ?: 0
            result.categoryData = CategoryData(categories, totalSize)

            // Pay types and shipping types default separately, so a response that has only
            // shipping types still gives an empty pay-type list.
            var payTypes: List<TypeForSearch>? = null
            val apiPayTypeResponse = response.search?.payTypeAndShippingType?.fragments
                ?.payTypeAndShippingTypeListResponse
                ?.payTypes
            if (apiPayTypeResponse != null) {
                payTypes = ArrayList(apiPayTypeResponse.size)
                for (payType in apiPayTypeResponse) {
                    // Each entry keeps its typeDef and typeDesc, in response order.
                    payTypes.add(TypeForSearch(
                        payType.typeDef,
                        payType.typeDesc
                    ))
                }
            }
            if (payTypes == null) {
                payTypes = emptyList()
            }

            var shippingTypes: List<TypeForSearch>? = null
            val apiShippingTypeResponse = response.search?.payTypeAndShippingType?.fragments
                ?.payTypeAndShippingTypeListResponse
                ?.shippingTypes
            if (apiShippingTypeResponse != null) {
                shippingTypes = ArrayList(apiShippingTypeResponse.size)
                for (shippingType in apiShippingTypeResponse) {
                    shippingTypes.add(TypeForSearch(
                        shippingType.typeDef,
                        shippingType.typeDesc
                    ))
                }
            }
            if (shippingTypes == null) {
                shippingTypes = emptyList()
            }
            result.payAndShippingType = PayAndShippingType(payTypes, shippingTypes)

            // The holder created at the start is returned with both categoryData and
            // payAndShippingType set.
            result
        }
    }

    companion object {
        @JvmField
        val FREE_GIFT_DESCRIPTION = SearchFiltersMapper(0)
        @JvmField
        val SEARCH_FILTERS = SearchFiltersMapper(1)
    }
}
