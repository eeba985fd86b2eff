/*
 * Holds the state of a paged, filterable work list screen and loads pages through
 * IxroRixListRepository. fetchIxroRixList sends the current category, brand and height filters
 * with a page size of 20 and the stored nextPage. It then either replaces the board or appends to
 * it, depending on the load mode. startLoading and finishLoading bracket every request, so
 * isLoading, isRefreshing and hasMore change only around a fetch, and isNotLoading follows
 * isLoading. The three filter fields are read at each fetch, and list results are exposed through
 * boardLiveData.
 */
package ixrorix

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ixrorix.IxroRixDataWrapper
import app.ixrorix.IxroRixFilter
import app.ixrorix.IxroRixFilterGroup
import com.torlanix.graphql.api.type.PagingInput
import com.torlanix.graphql.api.type.WorkFilterInput
import com.torlanix.graphql.api.type.WorkFilterType
import com.torlanix.ixrorix.IxroRixLoadMode
import com.apollographql.apollo.api.Input
import kotlinx.coroutines.launch

class IxroRixListViewModel(
    val ixroRixListRepository: IxroRixListRepository
) : ViewModel() {

    var nextPage = 0
    var hasMore = false

    val boardLiveData = MutableLiveData<IxroRixHolderData>()
    val filterLiveData = MutableLiveData<IxroRixFilterGroup>()
    val messageLiveData = MutableLiveData<String>()

    var isLoading = MutableLiveData(false)
    val isRefreshing = MutableLiveData(false)
    /**
     * True only when isLoading holds false, so a null value reads as loading.
     */
    val isNotLoading: LiveData<Boolean> = Transformations.map(isLoading) {
        isLoading.value == false
    }

    fun fetchIxroRixList(type: IxroRixLoadMode) {
        // A fetch is skipped while another is running or when nextPage is negative.
        if (isLoading.value == true) {
            return
        } else if (nextPage < 0) {
            return
        }
        // viewModelScope runs on the main dispatcher, which lets the LiveData values below be set
        // directly.
        viewModelScope.launch {
            try {
                startLoading()
                val response = ixroRixListRepository.getIxroRixList(
                    PagingInput(Input.fromNullable<Int?>(20), nextPage),
                    buildWorkFilters(categoryFilter, brandFilter, heightFilter).filterNotNull()
                )
                // A missing next value resets nextPage to 0, so the following fetch starts from
                // the first page again.
                nextPage = response.paging?.next ?: 0

                when (type) {
                    IxroRixLoadMode.NORMAL -> {
                        boardLiveData.value = IxroRixHolderData(
                            ixroRixList = this@IxroRixListViewModel.toListItems(response),
                            paging = response.paging
                        )
                    }
                    IxroRixLoadMode.LOAD_MORE -> {
                        // Appends in place to the list already held; if no board has been loaded
                        // yet, nothing is added. Setting the same value again is what notifies
                        // observers.
                        boardLiveData.value?.ixroRixList?.addAll(
                            response.ixroRixList.map {
                                IxroRixListItem.IxroRixItemView(ixroRixItem = it)
                            }
                        )
                        boardLiveData.value?.paging = response.paging
                        boardLiveData.setValue(boardLiveData.value)
                    }
                }
            } catch (ex: Exception) {
                // Errors are ignored; the loading state is reset below
            } finally {
                finishLoading()
            }
        }
    }

    /**
     * Builds the rows for a fresh board: a count header followed by one row per item, or an empty
     * list with no header when there are no items. For example, 20 items with a totalLength of 57
     * give 21 rows headed by "57".
     */
    internal fun toListItems(data: IxroRixDataWrapper): MutableList<IxroRixListItem> {
        val itemList: MutableList<IxroRixListItem> = ArrayList()
        val countHeader = IxroRixListItem.CountHeaderView(data.paging?.totalLength.toString())
        val items = data.ixroRixList.map {
            IxroRixListItem.IxroRixItemView(ixroRixItem = it)
        }

        if (items.isEmpty()) return itemList

        itemList.apply {
            add(countHeader)
            addAll(items)
        }

        return itemList
    }

    internal fun finishLoading() {
        // hasMore is cleared after every request, so it can be true only while a request is
        // running.
        hasMore = false
        isLoading.value = false
        isRefreshing.value = false
    }

    internal fun startLoading() {
        // Example: a nextPage of 40 sets hasMore to true, and a nextPage of 0 sets it to false.
        hasMore = if (nextPage >= 20) true else {
            false
        }
        isLoading.value = true
    }

    var categoryFilter = IxroRixFilter()
    var brandFilter = IxroRixFilter()
    var heightFilter = IxroRixFilter()

    fun toWorkFilterInput(ixroRixFilter: IxroRixFilter): WorkFilterInput? {
        // Any type string other than the SINGLE or DOUBLE raw value, null included, maps to RANGE.
        val type = when (ixroRixFilter.type) {
            WorkFilterType.SINGLE.rawValue -> WorkFilterType.SINGLE
            WorkFilterType.DOUBLE.rawValue -> WorkFilterType.DOUBLE
            else -> WorkFilterType.RANGE
        }
        // Returns null when the filter has no key or no data; otherwise it returns the key, the
        // non-null values and the mapped type.
        return ixroRixFilter.key?.let {
            ixroRixFilter.data?.let { d ->
                WorkFilterInput(
                    it,
                    d.filterNotNull(),
                    type
                )
            }
        }
    }

    @VisibleForTesting
    fun buildWorkFilters(
        category: IxroRixFilter,
        brand: IxroRixFilter,
        height: IxroRixFilter
    ): List<WorkFilterInput?> {
        val filterList = ArrayList<WorkFilterInput?>()
        // Only an empty data list skips a filter. Null data passes this check, yields null from
        // toWorkFilterInput, and is removed by filterNotNull in fetchIxroRixList. The order is
        // always category, brand, height.
        if (category.data?.size != 0) {
            filterList.add(toWorkFilterInput(category))
        }

        if (brand.data?.size != 0) {
            filterList.add(toWorkFilterInput(brand))
        }

        if (height.data?.size != 0) {
            filterList.add(toWorkFilterInput(height))
        }

        return filterList
    }
}
