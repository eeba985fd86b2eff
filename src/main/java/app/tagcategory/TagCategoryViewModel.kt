/*
 * Holds the paged product list for a set of tags, along with the sort order, layout mode, tag
 * list, loading and error flags, and share link. Paging makes a new data source on each
 * invalidation. So tagList, isLoading and isApiError use switchMap on currentDataSource to follow
 * whichever source is current. refresh stores the current sort key on the factory and invalidates
 * the source, so the next source loads with that key.
 */
package app.tagcategory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.route.ListMode
import app.ui.cart.ProductCardEntity
import com.torlanix.category.SalePageOrderType
import com.torlanix.graphql.api.Android_nununiDataQuery

@Suppress("UNCHECKED_CAST")
internal class TagCategoryViewModel(val tags: List<String>) : ViewModel() {
    var mutableShortLink = MutableLiveData<String>()
    val shortLink: LiveData<String>
    val dataSourceFactory: TagCategoryPagingFactory
    var pagedList: LiveData<PagedList<ProductCardEntity>>
    var sortType: MutableLiveData<SalePageOrderType>
    val tagList: LiveData<List<Android_nununiDataQuery.Tag>>
    private val _layoutType = MutableLiveData(ListMode.s)
    val layoutType: LiveData<ListMode> = _layoutType
    val isLoading: LiveData<Boolean>
    val isApiError: LiveData<Boolean>
    val mutableLoading = MutableLiveData(false)
    val loading: LiveData<Boolean> = mutableLoading

    init {
        // Pages and the first load are both 20 items, with no placeholders for rows that are not
        // loaded yet.
        val config: PagedList.Config = PagedList.Config.Builder()
            .setPageSize(20)
            .setInitialLoadSizeHint(20)
            .setEnablePlaceholders(false)
            .build()
        dataSourceFactory = TagCategoryPagingFactory(
            scope = viewModelScope,
            tagCategoryRepo = TagCategoryRepo(),
            tags = tags,
        )
        shortLink = mutableShortLink
        // sort is lateinit and create() reads it, so it is set before the factory reaches the
        // builder. It starts at NEWEST to match the initial sortType.
        dataSourceFactory.sort = SalePageOrderType.NEWEST.orderType
        pagedList = LivePagedListBuilder(dataSourceFactory, config).build()
        sortType = MutableLiveData(SalePageOrderType.NEWEST)
        tagList = Transformations.switchMap(
            dataSourceFactory.currentDataSource,
            TransformFunction(TagCategoryDataSource::tagListLiveData, 0)
        ) as LiveData<List<Android_nununiDataQuery.Tag>>
        isLoading = Transformations.switchMap(
            dataSourceFactory.currentDataSource,
            TransformFunction(TagCategoryDataSource::loadingLiveData, 1)
        ) as LiveData<Boolean>
        isApiError = Transformations.switchMap(
            dataSourceFactory.currentDataSource,
            TransformFunction(TagCategoryDataSource::errorLiveData, 2)
        ) as LiveData<Boolean>
    }

    fun refresh() {
        val sort = sortType.value!!.orderType // orderType
        dataSourceFactory.sort = sort
        // If no source has been created yet, only the stored sort changes, and the first source
        // picks it up.
        val dataSource = dataSourceFactory.currentDataSource.value // dataSource
        dataSource?.invalidate()
    }

    fun setLayoutType(input: ListMode) {
        _layoutType.value = input
    }

}
