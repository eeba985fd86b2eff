/*
 * Paged source of product cards for a set of tags and a sort order. Each load runs a
 * TagCategoryRepo fetch in coroutineScope and turns the returned product info into
 * ProductCardEntity cards. The initial load also publishes the tag list and a loading flag, and
 * stores the card attribute that later range loads reuse. Failures in either load only raise
 * errorLiveData.
 */
package app.tagcategory

import androidx.lifecycle.MutableLiveData
import androidx.paging.PositionalDataSource
import app.ui.cart.ProductCardEntity
import app.util2.parseEdgeRatio
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge
import com.torlanix.graphql.api.Android_nununiDataQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.math.BigDecimal

class TagCategoryDataSource (
        val coroutineScope: CoroutineScope,
        val repository: TagCategoryRepo,
        val tags: List<String>,
        val sort: String
) : PositionalDataSource<ProductCardEntity>() {
    /**
     * Posted from loadInitial only; receives null when the answer carries no tag list.
     */
    var tagListLiveData = MutableLiveData<List<Android_nununiDataQuery.Tag>>(listOf())
    /**
     * True only while loadInitial's fetch runs; loadRange leaves it alone.
     */
    var loadingLiveData = MutableLiveData<Boolean>(false)
    /**
     * Set true on any exception in either load and never reset here.
     */
    var errorLiveData = MutableLiveData<Boolean>(false)
    /**
     * Written by loadInitial only, so range pages reuse the attribute from the last initial load;
     * before any initial load, cards use the defaults below.
     */
    var productCardAttribute: Android_nununiDataQuery.ProductCardAttribute? = null



    /**
     * A null receiver or product list gives an empty list, and null products are dropped. Missing
     * fields become 0, empty strings, BigDecimal.ZERO or false. Prices go through their string
     * form, so 12.5 becomes BigDecimal 12.5.
     */
    private fun Android_nununiDataQuery.ProductInfo?.toProductCards(): List<ProductCardEntity> {
        return this?.productList?.filterNotNull()
                ?.map {
                    ProductCardEntity(
                            salePageId = it.id?.toInt() ?: 0,
                            title = it.title ?: "",
                            multiplePicUrls = listOf(),
                            singlePicUrl = it.imageSrc ?: "",
                            price = it.price?.toString()?.let { value -> BigDecimal(value) } ?: BigDecimal.ZERO,
                            suggestPrice = it.suggestPrice?.toString()?.let { value -> BigDecimal(value) } ?: BigDecimal.ZERO,
                            isSoldOut = it.isSoldOut ?: false,
                            isComingSoon = it.isComingSoon ?: false,
                            isFavButtonVisible = productCardAttribute?.isFavButtonVisible ?: true,
                            isShoppingCartButtonVisible = productCardAttribute?.isShoppingCartButtonVisible ?: true,
                            imgRatio = productCardAttribute?.imgRatio?.parseEdgeRatio() ?: CmsProductCardEdge(1.0)
                    )
                } ?: listOf()
    }

    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<ProductCardEntity>) {
        loadingLiveData.postValue(true)
        coroutineScope.launch {
            var productInfo : Android_nununiDataQuery.ProductInfo? = null
            try {
                // Passes the requested start and page size straight through as offset and count.
                val data = repository.fetchTagCategory(tags, sort, params.requestedStartPosition, params.pageSize)
                tagListLiveData.postValue(data?.nununiInfo?.tags?.filterNotNull())
                productInfo = data?.nununiInfo?.productInfo
                productCardAttribute = data?.shopCategory?.productCardAttribute
            } catch(e: Exception) {
                errorLiveData.postValue(true)
            } finally {
                loadingLiveData.postValue(false)
            }
            val data = productInfo.toProductCards()
            // The position follows the PositionalDataSource helper, from the list's total that the
            // answer's paging gives (the count of returned cards when it gives none). For example, a
            // requested start of 20 with a page size of 20 in a list of 47 asks the fetch for 20..39
            // and reports position 20 of 47.
            val totalCount = productInfo?.paging?.totalLength ?: data.size
            val position = computeInitialLoadPosition(params, totalCount)

            callback.onResult(data, position, totalCount)
        }
    }

    /**
     * No loading flag here; on an exception only errorLiveData changes and the callback is not
     * called.
     */
    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<ProductCardEntity>) {
        coroutineScope.launch {
            try {
                val data = repository.fetchTagCategory(tags, sort, params.startPosition, params.loadSize)
                val productInfo = data?.nununiInfo?.productInfo
                callback.onResult(productInfo.toProductCards())
            } catch (e: Exception) {
                errorLiveData.postValue(true)
            }
        }
    }

}
