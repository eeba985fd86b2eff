/*
 * Drives a category sale-page screen by asking a repository for search filters, promotions, tag
 * lists, the category list and the product page. Each result flow goes into a collector, and the
 * outcome is pushed to the view. All work runs as coroutines launched in the supplied scope.
 * initialTelreMexLoad comes first: its filter flow triggers loadTelreMex through ReloadCollector,
 * which starts up to three independent fetches whose completion order is not fixed. The
 * category-list collector picks the nav-bar entry for salePageSortId and, when tag categories are
 * off, recommends the sub categories of a selected parent.
 */
package category.telremex

import app.category.CategoryNavBarEntity
import app.category.SalePageCategoryGroup
import app.config2.AppPreferencesHolder
import app.errorhandling.ErrorHandler
import app.salepage.filter.TelreMexContract
import app.salepage.filter.TelreMexFilterInfo
import app.salepage2.ProductCardAttribute
import app.ui.cart.ProductCardEntity
import com.torlanix.category.SalePageOrderType
import com.torlanix.data.model.layout.LayoutTemplateData
import categorytree.CategoryList
import categorytree.getShopCategoryList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import share.TelreMexShareable
import subcategory.ProductItem

/**
 * The presenter passes itself to several collectors, so its public mutable fields are visible to
 * them while flows are being collected.
 */
class TelreMexPresenter(
    val view: TelreMexView,
    val categoryId: Int,
    val salePageSortId: Int,
    var categoryInfo: SalePageOrderType?,
    val selectedTagId: Int?,
    private val mRepo: TelreMexRepo,
) : TelreMexContract.View {

    val repository: TelreMexRepo get() = mRepo

    @JvmField
    internal var isFirstLoad: Boolean = false

    /**
     * Every launch goes through scope?., so calls made before the scope is set start nothing and
     * raise no error.
     */
    var scope: CoroutineScope? = null
    var productCardAttribute: ProductCardAttribute? = null
    var filterState = TelreMexFilterInfo()
    var keyword: String = ""
    val salePageItems = mutableListOf<ProductCardEntity>()
    val layoutTemplates = mutableListOf<LayoutTemplateData>()
    var pageIndex = -1
    var isLoading = false
    private var loadJob: Job? = null
    private var cachedShowTagCategory: Boolean? = null

    // Loads the category tree once if needed and caches the result for the current category.
    suspend fun fetchShowTagCategory(): Boolean? {
        // Only a non-null result short-circuits; a null from isLeafCategory is stored but computed
        // again on the next call.
        cachedShowTagCategory?.let { return it }

        // The shared tree is filled on the IO dispatcher only while it is empty, so later calls
        // skip that load.
        if (CategoryList.EMPTY.isEmpty) {
            withContext(Dispatchers.IO) {
                CategoryList.EMPTY.getShopCategoryList()
            }
        }
        val result = CategoryList.EMPTY.isLeafCategory(salePageSortId)
        cachedShowTagCategory = result
        return result
    }

    /**
     * Set by the first initialTelreMexLoad, so the screen seeds the filter and loads only once.
     */
    var isFilterInitialized = false

    fun initialTelreMexLoad() {
        // The flag is set before launching, so it becomes true even when scope is null and no load
        // starts.
        isFilterInitialized = true
        scope?.launch {
            runCatching {
                // Each Unit that SalePageMapCollector forwards to ReloadCollector starts a full
                // loadTelreMex, so several emissions mean several reloads.
                mRepo.fetchSearchFilters(categoryId).collect(
                    SalePageMapCollector(
                        downstream = ReloadCollector(),
                        presenter = this@TelreMexPresenter,
                    )
                )
            }.onFailure { error ->
                ErrorHandler.handleError(error)
            }
        }
    }

    private inner class ReloadCollector : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            // loadTelreMex only launches coroutines and returns, so emit does not wait for the
            // page data.
            loadTelreMex()
        }
    }

    fun loadCategoryList() {
        scope?.launch {
            runCatching {
                mRepo.fetchSalePageCategoryListWithCms(categoryId).collect(CategoryListCollector())
            }.onFailure { error -> "bff/loadTelreMex: ${error.message}" }
        }
    }

    fun loadTelreMex() {
        scope?.launch {
            runCatching {
                // The launches are independent: each can fail on its own, and the order in which
                // their collectors update the presenter is not fixed.
                mRepo.fetchShopCategoryPromotions(categoryId, salePageSortId)
                    .collect(ListUpdateCollector(this@TelreMexPresenter))
            }.onFailure { error -> "bff/loadTelreMex: ${error.message}" }
        }

        // The preference is read on every call, so the tag list is fetched only while it is on at
        // that moment.
        if (AppPreferencesHolder.getInstance().isShowTagCategory) {
            scope?.launch {
                runCatching {
                    mRepo.fetchAwooTagList(categoryId, salePageSortId)
                        .collect(ListAppendCollector(this@TelreMexPresenter))
                }.onFailure { error ->
                    "bff/loadTelreMex: get awoo tag error. error: ${error.message}"
                }
            }
        }

        scope?.launch {
            runCatching {
                // If the leaf check yields null, the page fetch is skipped, but hideLoading below
                // still runs.
                val displayCategory = fetchShowTagCategory() ?: return@runCatching
                // pageNum 0 asks for the first page. categoryInfo and filterState are read when
                // the coroutine reaches this call, so changes made earlier apply to this load.
                mRepo.fetchTelreMex(
                    shopId = categoryId,
                    pageNum = 0,
                    telreMexParams = TelreMexParams(
                        categoryId = salePageSortId,
                        orderBy = categoryInfo,
                        isCuratorable = displayCategory,
                        filterOption = filterState.selectedTelreMexFilterOption,
                        locationId = selectedTagId,
                    )
                ).collect(SalePageStateCollector(this@TelreMexPresenter, displayCategory))
            }.onFailure { error ->
                ErrorHandler.handleError(error)
            }.also {
                // also runs after success, failure or the early return alike, so the loading
                // indicator is cleared in each case.
                view.hideLoading()
            }
        }
    }

    /**
     * Builds the share link of this category and hands it to the view (showFilter).
     */
    fun shareCategory() {
        scope?.launch {
            ShareCoroutine(true, TelreMexShareable(keyword, salePageSortId), this@TelreMexPresenter).run()
        }
    }

    /**
     * Turns one category group into the nav-bar selection and, when tag categories are off, into a
     * recommendation list.
     */
    private inner class CategoryListCollector : FlowCollector<SalePageCategoryGroup> {
        override suspend fun emit(value: SalePageCategoryGroup) {
            if (value.isEnabled) {
                var category = CategoryNavBarEntity()
                // Every parent is scanned without stopping, so a later match overwrites an earlier
                // one. A child match records both parent and child ids.
                salePageSortId.let { targetId ->
                    value.salePageCategoryList.forEach { parent ->
                        if (parent.categoryId == targetId) {
                            category = CategoryNavBarEntity(
                                categoryId = parent.categoryId,
                                categoryName = parent.name,
                            )
                        }
                        parent.subCategoryList.firstOrNull { child -> child.categoryId == targetId }?.let { child ->
                            category = CategoryNavBarEntity(
                                categoryId = parent.categoryId,
                                categoryName = parent.name,
                                childCategoryId = child.categoryId,
                                childCategoryName = child.name,
                            )
                        }
                    }
                }
                // The view is told even when no id matched, in which case it gets a default
                // CategoryNavBarEntity.
                view.onItemClicked(category, salePageSortId)
            }

            if (!AppPreferencesHolder.getInstance().isShowTagCategory) {
                // Only when the selected id is not a sub category: recommend the sub categories of the selected parent
                val isLeaf = value.isVisible && !value.salePageCategoryList.any { parent ->
                    parent.subCategoryList.any { child -> child.categoryId == salePageSortId }
                }
                if (isLeaf) {
                    value.salePageCategoryList.forEach { parent ->
                        var isFindSubCategory = parent.categoryId == salePageSortId

                        // Because isLeaf excludes matching children, isFindSubCategory stays equal
                        // to the parent match and every item has isSelected false. With id 10 the
                        // view gets items 11 and 12 under parent 10.
                        var recommendation = parent.subCategoryList.map { child ->
                            if (child.categoryId == salePageSortId) {
                                isFindSubCategory = true
                            }

                            ProductItem(
                                id = child.categoryId,
                                name = child.name,
                                parentId = parent.categoryId,
                                parentName = parent.name,
                                isSelected = child.categoryId == salePageSortId,
                            )
                        }

                        // Runs once for each parent whose id matches, so duplicate parent ids show
                        // recommendations more than once.
                        if (isFindSubCategory) {
                            view.showRecommendations(recommendation)
                        }
                    }
                }
            }
        }
    }
}
