/*
 * Defines the filter's data source: a first load, loading more for a tag group, summarizing a list
 * into a count, and clearing.
 */
package app.productfilter

import productTag.TagGroupItem as ProductFilterWrapper

/**
 * Repository for the products filtration.
 */
interface ProductFilterRepository {
    suspend fun fetch(): List<ProductFilterWrapper>

    suspend fun fetchMore(products: List<ProductFilterWrapper>, tagGroupId: String?): List<ProductFilterWrapper>

    fun summarize(products: List<ProductFilterWrapper>): CountSource

    fun clear()
}
