/*
 * Holds the search screen's state as LiveData and runs the product search, filter and tag requests
 * with RxJava. Every subscription goes into one CompositeDisposable that onCleared clears.
 * loadPage starts a fresh search or fetches the next page, and fetchPage pages by pagingInfo's
 * next index before handing results to CouponLoadConsumer. applyFilter swaps in a changed copy of
 * the query options. buildSearchParams packs the price range, the tag state and those options for
 * the filter sheet, and updateFilterCount counts the active choices from that package.
 */
package search2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.cart.ProductCardEntity
import app.coupon.core.CouponResponseMapper
import app.coupon.core.ProductCategoryMapper
import app.coupon.core.SearchFiltersMapper
import app.common.mapResponseData
import app.config2.AppConfig
import app.fragment.toPythiaResponses
import com.torlanix.graphql.api.search.Android_searchFiltersQuery
import com.torlanix.graphql.api.type.SearchQueryOptions
import com.torlanix.retrofit.TorlaNixApiClient
import app.coupon.core.VipSettingsMapper
import app.coupon.product.CouponLoadConsumer
import app.errorhandling.SubscriberFactory
import producttag.ProductTagInfo
import producttag.ProductTagGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util2.Quadruple
import app.viewmodel.DefaultLiveData
import app.viewmodel.NonNullLiveData
import com.torlanix.category.SortOrder
import com.torlanix.data.model.search.SearchPriceRange
import com.torlanix.graphql.api.type.PagingInput
import com.torlanix.search.result.SearchResultLoadMode
import coupon.detail.DirectGiftCouponPresenter
import com.apollographql.apollo.api.Input
import io.reactivex.disposables.CompositeDisposable
import java.math.BigDecimal
import paging.PagingOutput
import search.filter.SearchFilterInfo
import search.filter.SearchFilterOptionUtils
import search.filter.SelectedSearchFilterOption

class SearchViewModel(injectApplication: Application, private val repo: DirectGiftCouponPresenter) : AndroidViewModel(injectApplication) {

    /**
     * The search repository, for the result consumers and observers.
     */
    val repository: DirectGiftCouponPresenter
        get() = repo

    /**
     * Each request adds its subscription here so that onCleared can drop them all at once.
     */
    val disposables = CompositeDisposable()

    // Data of search api
    val searchResultData: MutableLiveData<Quadruple<List<ProductCardEntity>, PagingOutput, Boolean, String?>> = MutableLiveData()
    val searchResult: LiveData<Quadruple<List<ProductCardEntity>, PagingOutput, Boolean, String?>> = searchResultData

    val priceRangeData = MutableLiveData<SearchPriceRange>()
    val priceRange: LiveData<SearchPriceRange> = priceRangeData

    val pagingInfoData: MutableLiveData<PagingOutput> = MutableLiveData()
    val pagingInfo: LiveData<PagingOutput> = pagingInfoData

    val selectedTabData = MutableLiveData<Int>()
    val selectedTab: LiveData<Int> = selectedTabData

    val loadStateData: MutableLiveData<CategoryData> = MutableLiveData()
    val loadState: LiveData<CategoryData> = loadStateData

    val stateData = MutableLiveData<PayAndShippingType>()
    val state: LiveData<PayAndShippingType> = stateData

    val keywordHistoryData = MutableLiveData<List<String>>()
    val keywordHistory: LiveData<List<String>> = keywordHistoryData

    /**
     * applyFilter is the only place that replaces the options object; fetchPage writes locationId
     * into the current object in place.
     */
    private val queryOptionsData = DefaultLiveData(QueryOptions())
    val queryOptions: NonNullLiveData<QueryOptions> = queryOptionsData

    val keywordData = DefaultLiveData("")
    val keyword: NonNullLiveData<String> = keywordData

    val categoryData = DefaultLiveData(SortOrder.CORRELATION)
    val category: NonNullLiveData<SortOrder> = categoryData

    /**
     * Set only by updateFilterCount, through postValue.
     */
    private val filterCountData = DefaultLiveData(0)
    val filterCount: NonNullLiveData<Int> = filterCountData

    fun loadPage(type: SearchResultLoadMode, locationId: Int) {
        when (type) {
            SearchResultLoadMode.NORMAL -> {
                // A normal load replaces the paging state before fetching, so a next of -1 from an
                // earlier search no longer stops fetchPage.
                pagingInfoData.value = PagingOutput()
                fetchPage(false, locationId)
            }
            SearchResultLoadMode.LOAD_MORE -> fetchPage(true, locationId)
            else -> {}
        }
    }

    private fun fetchPage(isLoadMore: Boolean, locationId: Int) {
        // Once next is -1 no request is sent; a missing paging value counts as 0, which means more
        // pages.
        if (!hasMorePages()) return
        // Writing the field does not call setValue, so queryOptions observers are not told, but
        // later reads such as buildSearchParams see the new location.
        queryOptions.value.locationId = locationId
        // Requests pages of 50 starting at the last known next index, or 0 if none. An error
        // becomes VipSettingsMapper.ERROR_FALLBACK's value instead of ending the stream.
        // CouponLoadConsumer then applies each item with the load-more flag, and the subscriber's
        // own handler is empty.
        disposables.add(
            repo.searchProducts(
                keyword.value,
                queryOptions.value,
                PagingInput(
                    count = Input.fromNullable<Int?>(50),
                    startIndex = pagingInfo.value?.next ?: 0
                ),
                isGiftItem = false
            ).map<Any>(CouponResponseMapper.MAPPER)
                .onErrorReturn(VipSettingsMapper.ERROR_FALLBACK)
                .doOnNext(
                    CouponLoadConsumer(
                        this,
                        isLoadMore
                    )
                )
                .subscribeWith(SubscriberFactory.create<Any> {})
        )
    }

    /**
     * Loads the category, pay and shipping filters for the current keyword and query options; the
     * result reaches the view model through SearchResultConsumer type 1, a failure gives empty
     * filters.
     */
    fun getSearchProductFilters() {
        // The options are read once, so the query carries the values current at this call.
        val options = queryOptions.value
        disposables.add(
            TorlaNixApiClient.executeOnPrimaryProxy(
                Android_searchFiltersQuery(
                    AppConfig.instance.shopId,
                    keyword.value,
                    Input.optional(
                        SearchQueryOptions(
                            shopCategoryId = Input.optional(options.shopCategoryId),
                            scoreThreshold = Input.optional(options.scoreThreshold),
                            isPreciseSearch = Input.optional(options.isPreciseSearch),
                            locationId = Input.optional(options.locationId)
                        )
                    )
                )
            )
                .toPythiaResponses()
                .mapResponseData()
                .map<Any>(SearchFiltersMapper.SEARCH_FILTERS)
                .onErrorReturn(ProductCategoryMapper.ERROR_FALLBACK)
                .doOnNext(SearchResultConsumer(this, 1))
                .subscribeWith(SubscriberFactory.create<Any> {})
        )
    }

    /**
     * Loads the whole tag list of the current search (tags shown in full), for the filter sheet's
     * "more tags"; the request runs off the main thread.
     */
    suspend fun loadMoreProductTags(): List<ProductTagGroup> = withContext(Dispatchers.IO) {
        // Asks for one item with isGiftItem true and blocks on the first emission on the IO
        // dispatcher, not the caller's thread. An Rx error is rethrown by blockingFirst to the
        // caller. A mapped value of another type fails the cast to SearchProductResultWrapper.
        val result = repo.searchProducts(
            keyword.value,
            queryOptions.value,
            PagingInput(count = Input.fromNullable<Int?>(1), startIndex = 0),
            isGiftItem = true
        ).map<Any>(CouponResponseMapper.MAPPER).blockingFirst() as SearchProductResultWrapper
        result.productTagGroups.tagGroupList
    }

    /**
     * Reads the private holder directly; this is the same object as queryOptions.value.
     */
    private val currentQueryOptions: QueryOptions
        get() = queryOptionsData.value

    fun buildSearchParams(): SearchFilterInfo {
        // Missing defaults are filled in: bounds of a missing price range become zero, and missing
        // price strings become empty. A missing pay and shipping state becomes two empty lists,
        // and a null category id becomes 0, which updateFilterCount treats as no category.
        return SearchFilterInfo(
            priceRange.value?.Min ?: BigDecimal.ZERO,
            priceRange.value?.Max ?: BigDecimal.ZERO,
            filterState,
            SelectedSearchFilterOption(
                currentQueryOptions.originalMinPrice ?: "",
                currentQueryOptions.originalMaxPrice ?: "",
                state.value ?: PayAndShippingType(emptyList(), emptyList()),
                currentQueryOptions.payType,
                currentQueryOptions.shippingType,
                currentQueryOptions.isPreciseSearch,
                currentQueryOptions.shopCategoryId ?: 0,
                currentQueryOptions.selectedTags
            )
        )
    }

    fun hasMorePages(): Boolean {
        // -1 marks the last page. For example, next = 100, or no paging yet, returns true.
        return (pagingInfo.value?.next ?: 0) != -1
    }

    fun applyFilter(filterOption: SelectedSearchFilterOption) {
        // Changes are made on a copy, which is then set as the new value so that queryOptions
        // observers receive a new options object.
        val options = currentQueryOptions.copy()
        with(options) {
            originalMinPrice = filterOption.priceLowerBound
            originalMaxPrice = filterOption.priceUpperBound

            payType.clear()
            filterOption.payType.let { payType.addAll(it) }

            shippingType.clear()
            filterOption.shippingType.let { shippingType.addAll(it) }

            isPreciseSearch = filterOption.isPreciseSearch
            shopCategoryId = filterOption.selectedCategoryId
            selectedTags = filterOption.selectedProductTags

            // The location also comes from the filter option, replacing whatever fetchPage last
            // wrote.
            locationId = filterOption.locationId
        }
        queryOptionsData.value = options
    }

    fun updateFilterCount() {
        val searchFilterInfo = buildSearchParams()
        val filterOption = searchFilterInfo.selectedSearchFilterOption
        // Example: two tags, category id 5, precise search off, only a minimum price, one matching
        // shipping type and no pay type give 2 + 1 + 0 + 1 + 1 + 0 = 5.
        var count = 0
        count += filterOption.selectedProductTags.size
        if (filterOption.selectedCategoryId != 0) {
            count++
        }

        if (filterOption.isPreciseSearch) {
            count++
        }

        val hasPriceLowerBound = filterOption.priceLowerBound.isNotEmpty()
        val hasPriceUpperBound = filterOption.priceUpperBound.isNotEmpty()
        // The two price bounds together add at most one.
        if (hasPriceLowerBound || hasPriceUpperBound) {
            count++
        }

        // Only types kept by SearchFilterOptionUtils' filter can count, and each one that matches
        // the selected list adds one.
        val shippingTypes = SearchFilterOptionUtils.filterShippingTypes(filterOption.payAndShippingType.shippingTypeList)
        val selectedShippingCount = shippingTypes.count {
            SearchFilterOptionUtils.matchesSelectedType(filterOption.shippingType, it)
        }
        count += selectedShippingCount

        val payTypes = SearchFilterOptionUtils.filterPayTypes(filterOption.payAndShippingType.payTypeList)
        val selectedPayCount = payTypes.count {
            SearchFilterOptionUtils.matchesSelectedType(filterOption.payType, it)
        }
        count += selectedPayCount

        // postValue lets this run off the main thread; the value is set on the main thread later,
        // so an immediate read may still return the old count.
        filterCountData.postValue(count)
    }

    /**
     * Passed to buildSearchParams as the tag state; it is not changed anywhere in this class.
     */
    var filterState = ProductTagInfo(false, emptyList())
    var pendingFlag = false

    override fun onCleared() {
        // clear disposes every request still running, and the CompositeDisposable can still take
        // new ones afterwards.
        disposables.clear()
        super.onCleared()
    }
}
