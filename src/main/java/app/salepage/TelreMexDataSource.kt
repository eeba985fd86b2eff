/*
 * Pages a mixed list of promotion, layout and product items for a positional Paging list.
 * loadInitial fetches page zero, publishes empty, loading and sort-order state through LiveData,
 * and records the card attributes and how many non-product items lead the list. loadRange depends
 * on those values: it subtracts the leading count from each list position to get the product
 * offset, and it does nothing until attributes were stored. Failures in either load are reported
 * through errorState.
 */
package app.salepage

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.paging.PositionalDataSource
import app.ui.cart.ProductCardEntity
import app.viewmodel.DefaultLiveData
import app.viewmodel.NonNullLiveData
import app.salepage2.ProductCardAttribute
import com.torlanix.category.SalePageOrderType
import category.telremex.TelreMexParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TelreMexDataSource(
    private val scope: CoroutineScope,
    private val repo: TelreMexRepository,
    private val telreMexParams: TelreMexParams
) : PositionalDataSource<TelreMexItem<*>>() {

    private var cardAttributes: ProductCardAttribute? = null
    /**
     * Grows by the number of layout items added in each loadInitial call, and that number is zero
     * or one because only the first template is used.
     */
    private var layoutItemCount: Int = 0
    /**
     * Becomes 0 when the initial response has no promotions and is incremented when it has them,
     * so it is 1 after a single initial load with promotions.
     */
    private var promotionCount: Int = 0
    /**
     * Once this is nonzero, loadRange returns empty pages without calling the repository.
     */
    private var emptyResultShown = 0

    private val pageInfoData =
        DefaultLiveData(
            OrderByDataWrapper(
                telreMexParams.isCuratorable,
                telreMexParams.orderBy
            )
        )
    val pageInfo: NonNullLiveData<OrderByDataWrapper> = pageInfoData
    private val emptyStateData = DefaultLiveData(false)
    val emptyState: NonNullLiveData<Boolean> = emptyStateData
    private var loadingStateData = DefaultLiveData(false)
    val loadingState: NonNullLiveData<Boolean> = loadingStateData
    var errorState = MutableLiveData(false)

    @SuppressLint("CheckResult")
    override fun loadInitial(
        params: LoadInitialParams,
        callback: LoadInitialCallback<TelreMexItem<*>>
    ) {

        // Cleared again in the finally block, whether the load succeeds, fails or returns early.
        loadingStateData.postValue(true)

        scope.launch {
            try {
                val response =
                    repo.getTelreMexInitial(pageIndex = 0,
                        pageSize = params.pageSize,
                        telreMexParams = telreMexParams)
                // A null response ends the load without calling the callback or changing the empty
                // state.
                response ?: return@launch

                emptyStateData.postValue(response.salePages.isEmpty())
                // Replaces the order taken from the params with the response's default order, and
                // the as? cast gives null when the lookup result is not a SalePageOrderType.
                this@TelreMexDataSource.pageInfoData.postValue(
                    OrderByDataWrapper(
                        telreMexParams.isCuratorable,
                        SalePageOrderType.getByOrderType(response.salePageInfo?.orderByDef) as? SalePageOrderType
                    )
                )
                cardAttributes = response.productCardAttributes

                val layoutItems = mutableListOf<TelreMexItem<*>>()
                // A layout item is added only for a nonzero category, and then only the first
                // template.
                if (telreMexParams.categoryId != 0) {
                    response.layoutTemplateData.firstOrNull().apply {
                        if (this != null) {
                            layoutItems.add(TelreMexItem.LayoutItem(this))
                        }
                    }
                }

                val productItems = response.salePages.map {
                    TelreMexItem.ProductItem(
                        ProductCardEntity.fromProductCardData(
                            it,
                            response.productCardAttributes
                        )
                    )
                }

                val promotionItem = TelreMexItem.PromotionItem(
                    CategoryPromotionWrapper(
                        telreMexParams.categoryId,
                        response.categoryPromotion
                    )
                )

                // Order is promotion, then layout, then products. With a promotion, a layout and
                // 20 products there are 22 items, and the leading counts are 1 and 1.
                val items = mutableListOf<TelreMexItem<*>>()
                if (promotionItem.data.promotionList.isNotEmpty()) {
                    items.add(promotionItem)
                    promotionCount++
                } else {
                    promotionCount = 0
                }
                items.addAll(layoutItems)
                layoutItemCount += layoutItems.size
                items.addAll(productItems)

                callback.onResult(
                    items,
                    0,
                    items.size
                )
            } catch (e: Exception) {
                // A failed initial load shows the empty state as well as the error flag.
                emptyStateData.postValue(true)
                errorState.postValue(true)
            } finally {
                loadingStateData.postValue(false)
            }
        }
    }

    override fun loadRange(
        params: LoadRangeParams,
        callback: LoadRangeCallback<TelreMexItem<*>>
    ) {
        scope.launch {
            // Without attributes from a successful initial load, the callback is never called.
            val cardAttr = cardAttributes ?: return@launch
            try {
                // The list position includes the promotion and layout items placed before the products
                val items = if (emptyResultShown != 0) emptyList() else
                    repo.getTelreMexPaging(params.startPosition - layoutItemCount - promotionCount,
                        params.loadSize, telreMexParams)
                        .map {
                            TelreMexItem.ProductItem(
                                ProductCardEntity.fromProductCardData(
                                    it,
                                    cardAttr
                                )
                            )
                        }
                // The first empty page yields a single placeholder item
                if (items.isEmpty() && emptyResultShown == 0) {
                    // Counting the placeholder here means later ranges come back empty instead of
                    // calling the repository again.
                    emptyResultShown++
                    callback.onResult(
                        listOf(
                            TelreMexItem.PlaceholderItem()
                        )
                    )
                } else {
                    callback.onResult(items)
                }
            } catch (e: Exception) {
                // On failure only errorState is set, and the callback is not called for this
                // range.
                errorState.postValue(true)
            }
        }
    }
}
