/*
 * Holds the category-selection state for a sale page screen. fetchCategoryList loads a service
 * type's category tree from the repository, gives each main category an "all" entry at the head of
 * its sub list, and marks the requested category selected. When nothing matches, it falls back to
 * category 0 and emits a navigation event and an optional toast. Choosing a main or sub category
 * posts the new sub list, copies categoryId and the curatorable flag into every data source
 * factory in servicePageStates, and invalidates each factory's current source so its pages reload.
 * No method here adds entries to servicePageStates or pagedLists.
 */
package com.torlanix.px.telremex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import analytics.AnalyticsTracker
import app.errorhandling.ErrorHandler
import com.torlanix.R
import app.salepage.OrderByDataWrapper
import app.salepage.TelreMexDataSourceFactory
import app.salepage.TelreMexItem
import app.salepage.TelreMexRepository
import app.salepage2.ServiceType
import app.util.LiveData2
import app.viewmodel.DefaultLiveData
import app.viewmodel.NonNullLiveData
import app.viewmodel.SingleSourceMediatorLiveData
import app.viewmodel.reemitValue
import com.torlanix.px.telremex.data.ServicePageWrapper
import java.util.HashMap
import kotlinx.coroutines.launch
import px.category.PxCategoryWrapper
import telremex.CategoryNoMatch
import telremex.ShowToast
import subcategory.ProductItem

/**
 * The repository supplies category data, the curatorable lookup, service type names and, through
 * its context, string resources.
 */
class PxTelreMexMainViewModel(
    private val repo: TelreMexRepository
) : ViewModel() {

    val repository: TelreMexRepository get() = repo

    /**
     * Each event holder is created on the first read of its .value, and that same instance is used
     * afterwards.
     */
    val messageEvent = lazy { LiveData2<ShowToast>() }
    val navigationEvent = lazy { LiveData2<CategoryNoMatch>() }
    val loadingEvent = lazy { LiveData2<Unit>() }
    val mainCategoryList = DefaultLiveData(emptyList<PxCategoryWrapper>())
    val mainCategoryListLive: NonNullLiveData<List<PxCategoryWrapper>> = mainCategoryList
    val subCategoryList = DefaultLiveData(emptyList<ProductItem>())
    val subCategoryListLive: NonNullLiveData<List<ProductItem>> = subCategoryList

    /**
     * Returns the first selected item in the current sub list, or null if none is selected.
     */
    val selectedSubCategory: ProductItem?
        get() = subCategoryList.value.firstOrNull { it.isSelected }

    /**
     * Returns 0 when nothing is selected, the same id the no-match fallback uses.
     */
    val selectedSubCategoryId: Int
        get() = selectedSubCategory?.id ?: 0

    // The "all" entry carries the main category's id, so it shows the main category's name
    val selectedSubCategoryName: String?
        get() = selectedSubCategory?.let {
            if (it.id == it.parentId) it.parentName else it.name
        }

    enum class LayoutMode {
        Linear,
        Grid
    }

    /**
     * This must be declared before viewMode, because viewMode reads it while the object is
     * constructed. If the order were swapped, the delegate would still be null at that point.
     */
    private val viewModeLazy: Lazy<MutableLiveData<LayoutMode>> = lazy {
        MutableLiveData<LayoutMode>(LayoutMode.Grid)
    }
    val viewMode = createViewModeLiveData()
    /**
     * Every call returns the same instance, which starts as Grid.
     */
    fun createViewModeLiveData(): MutableLiveData<LayoutMode> = viewModeLazy.value

    val pageSource = SingleSourceMediatorLiveData<OrderByDataWrapper>()
    val pageSourceLive: LiveData<OrderByDataWrapper> = pageSource

    val servicePageWrappers = MutableLiveData<List<ServicePageWrapper>>()
    val servicePageWrappersLive: LiveData<List<ServicePageWrapper>> = servicePageWrappers

    /**
     * These are keyed by page wrapper. getIsLoading and getIsEmpty return null for a wrapper that
     * has no entry here.
     */
    val servicePageStates: MutableMap<ServicePageWrapper, TelreMexDataSourceFactory> = HashMap()
    val pagedLists: MutableMap<ServicePageWrapper, SingleSourceMediatorLiveData<PagedList<TelreMexItem<*>>>> = HashMap()

    fun getIsLoading(type: ServicePageWrapper): LiveData<Boolean>? {
        return servicePageStates[type]?.loadingStateSource
    }

    fun getIsEmpty(type: ServicePageWrapper): LiveData<Boolean>? {
        return servicePageStates[type]?.emptyStateSource
    }

    /**
     * Example: requesting 12, a sub of main 3, selects main 3 and posts its sub list with 12
     * selected and the "all" entry (id 3) unselected. Requesting 3 selects main 3 and its "all"
     * entry.
     */
    fun fetchCategoryList(categoryId: Int, serviceType: ServiceType, isRetry: Boolean = false, showMessageWhenNoMatch: Boolean = true) {
        viewModelScope.launch {
            var isMatchFounded = false
            var isAnySubMatchFounded = false
            try {
                // The list is cleared first, so if the fetch throws, no entries from an earlier
                // category stay visible.
                subCategoryList.postValue(emptyList())
                val categoryList = repo.getCategoryList(serviceType.name)
                val mainCategoriesMapped = categoryList.map {
                    var isMainCategorySelected = (it.categoryId == categoryId)
                    val subCategories = it.subCategoryList.map { sub ->
                        if (sub.categoryId == categoryId) {
                            isAnySubMatchFounded = true
                            isMainCategorySelected = true
                        }
                        ProductItem(
                            id = sub.categoryId,
                            name = sub.name,
                            parentId = it.categoryId,
                            parentName = it.name,
                            isSelected = (sub.categoryId == categoryId)
                        )
                    }
                    // Prepend an "all" entry standing for the main category itself
                    val allItem = ProductItem(it.categoryId, repository.context.resources.getString(R.string.px_salepage_list_sub_category_all), it.categoryId, it.name, it.categoryId == categoryId).let {
                        subCategories.toMutableList().apply {
                            add(0, it)
                        }
                    }
                    if (isMainCategorySelected) {
                        isMatchFounded = true
                        subCategoryList.postValue(allItem)
                    }
                    PxCategoryWrapper(it.categoryId, it.name, allItem, isMainCategorySelected)
                }
                // Nothing matched the requested category: fall back to category 0
                if (isMatchFounded.not() && isAnySubMatchFounded.not()) {
                    // The wrapper is marked selected before mainCategoryList is posted, so
                    // observers receive it already selected. If there is no category 0, nothing is
                    // selected, but the navigation event and the toast are still sent.
                    mainCategoriesMapped.firstOrNull { it.categoryId == 0 }?.isSelected = true
                    // Category 0's sub categories come from the list just fetched, not yet posted.
                    mainCategoriesMapped.firstOrNull { it.categoryId == 0 }?.let { loadSubCategories(0, it.subCategoryList) }
                    navigationEvent.value.postValue(CategoryNoMatch(0))

                    if (showMessageWhenNoMatch) {
                        messageEvent.value.postValue(
                            ShowToast(
                                buildServiceNotMatchMessage(serviceType)
                            )
                        )
                    }
                }
                mainCategoryList.postValue(mainCategoriesMapped)
                if (isRetry) {
                    // The loading event is re-emitted only when this call is a retry.
                    loadingEvent.value.reemitValue()
                }
            } catch (error: Throwable) {
                // Any failure, including a failure in the repository call, goes to ErrorHandler.
                // The emptied sub list stays as it is.
                ErrorHandler.handleError(error)
            }
        }
    }

    private fun buildServiceNotMatchMessage(serviceType: ServiceType): String {
        val serviceName = repo.getServiceTypeName(serviceType)
        return repo.context.resources.getString(R.string.px_salepage_list_service_not_match_category_message, serviceName)
    }

    /**
     * Selects only the wrapper with a matching id and loads its sub categories under that id,
     * which selects its "all" entry. If no id matches, every wrapper is deselected and no load
     * starts.
     */
    fun selectMainCategory(categoryId: Int) {
        mainCategoryList.postValue(mainCategoryList.value.map {
            if (it.categoryId == categoryId) {
                loadSubCategories(categoryId, it.subCategoryList)
                it.copy(isSelected = true)
            } else {
                it.copy(isSelected = false)
            }
        })
    }

    /**
     * Only items whose id equals categoryId come out selected. Example: with id 3, only main
     * category 3's "all" entry is selected.
     */
    fun loadSubCategories(categoryId: Int, subCategoryList: List<ProductItem>) {
        viewModelScope.launch {
            try {
                this@PxTelreMexMainViewModel.subCategoryList.postValue(subCategoryList.map {
                    if (it.id == categoryId) {
                        it.copy(isSelected = true)
                    } else {
                        it.copy(isSelected = false)
                    }
                })
                // The curatorable lookup happens after the sub list is posted. If it throws, no
                // factory is updated.
                val isCuratorable = repo.getIsCuratorable(categoryId)
                servicePageStates.forEach { (_, salePageFactory) ->
                    salePageFactory.salePageParams = salePageFactory.salePageParams.copy(categoryId = categoryId, isCuratorable = isCuratorable)
                    // Invalidating the current data source makes the factory build a new one that
                    // reads the updated salePageParams.
                    salePageFactory.getCurrentDataSource()?.invalidate()
                }
            } catch (error: Throwable) {
                ErrorHandler.handleError(error)
            }
        }
    }

    val titleEvent = LiveData2<String>()
    val titleEventLive: LiveData<String> = titleEvent

    fun trackCategorySwitchMode(action: String) {
        // Logs a select-content event built from the switch-mode label, the given action and the
        // category label. The other arguments are null.
        AnalyticsTracker.getInstance().logSelectContent(
            repo.context.getString(R.string.fa_sale_page_category_switch_mode),
            null,
            action,
            repo.context.getString(R.string.fa_sale_page_category),
            null,
            null
        )
    }
}
