/*
 * Holds the search page's item list and view state as LiveData, which the fragment observes. The
 * `items` list is a single list that is edited in place and then posted again through `itemsLive`.
 * History keywords come from `searchViewSharedPreference` in reverse of their stored order. They
 * are turned either into a history block shown while the query is empty, or into up to three
 * highlighted matches placed above keyword suggestions while typing. Hot keywords load through
 * `repo`, and search events go to the Facebook and analytics loggers.
 */
package app.search

import android.app.Application
import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.errorhandling.SubscriberFactory
import app.itemlist.ResultConsumer
import analytics.AnalyticsTracker
import unnamed.BundleFactory
import app.resources8.StringResourceIds
import com.facebook.appevents.AppEventsLogger
import coupon.detail.DirectGiftCouponPresenter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import app.search.item.SearchKeywordItem as ClearItem
import app.search.item.SearchHeaderItem as HeaderItem
import app.search.item.SearchHistoryItem as HistoryItem
import app.search.item.SearchItem
import app.search.item.SearchMoreItem as ShowMoreItem
import app.search.item.SearchSuggestItem as SuggestionItem

class SearchPageViewModel(
    injectApplication: Application,
    private val repo: DirectGiftCouponPresenter,
    val searchViewSharedPreference: SearchHistory
) : AndroidViewModel(injectApplication) {

    val disposables = CompositeDisposable()

    /**
     * This is a var because SearchQueryListener swaps in a new processor whenever the current one
     * has no subscribers.
     */
    var queryProcessor = PublishProcessor.create<String>()
    /**
     * addSuggestions matches history keywords against this value.
     */
    var currentQuery: String = ""

    val stateLive: MutableLiveData<SearchViewState> = MutableLiveData()
    val state: LiveData<SearchViewState> = stateLive

    /**
     * whether the whole search history is shown
     */
    var isExpanded = false

    /**
     * Backed by a MutableLiveData to inform observers of data changes
     */
    val items = ArrayList<SearchItem<*>>()
    val itemsLive: MutableLiveData<ArrayList<SearchItem<*>>> = MutableLiveData()
    val itemsState: LiveData<ArrayList<SearchItem<*>>> = itemsLive

    /**
     * Example: query "te" and history ["green tea", "Tempura", "coffee", "tea set", "latte"].
     * Matching is case-insensitive on the trimmed query, and it stops at three matches, so the
     * result is "green tea", "Tempura" and "tea set"; "latte" is skipped. With suggestions ["tea
     * set", "teapot"], only "teapot" is added, so four items are prepended.
     */
    fun addSuggestions(keywordSuggestions: List<String>) {
        clearHistoryItems()
        val highlightItems = arrayListOf<SearchItem<*>>()
        val highlightItemsName = arrayListOf<String>()
        val resultItems = arrayListOf<SearchItem<*>>()

        // search history
        for (keyword in getHistoryKeywords()) {
            // A blank query highlights no history at all, so only suggestions appear.
            if (highlightItems.size < 3 &&
                !currentQuery.isBlank() &&
                keyword.lowercase().contains(
                        currentQuery.trim().lowercase()
                    )
            ) {
                highlightItems.add(HistoryItem(keyword))
                highlightItemsName.add(keyword)
            }
        }

        // search suggestion
        for (keyword in keywordSuggestions) {
            // filter out the same items in search suggestions
            if (!highlightItemsName.contains(keyword)) resultItems.add(SuggestionItem(keyword))
        }

        // Highlighted history always comes before suggestions. The duplicate check above is an
        // exact, case-sensitive string match.
        val newResultItems = arrayListOf<SearchItem<*>>().apply {
            addAll(highlightItems)
            addAll(resultItems)
        }

        // New items are inserted at index 0, so anything that clearHistoryItems left in the list
        // stays below them.
        items.addAll(0, newResultItems)
        itemsLive.value = items
    }

    /**
     * Called when the query is cleared
     */
    @VisibleForTesting
    fun getSuggestionItems(): List<SearchItem<*>> {
        val items = mutableListOf<SearchItem<*>>()

        // Example with five keywords: collapsed gives a header, three history items and a toggle
        // (5 items); expanded adds the other two and a clear item before the toggle (8 items).
        // Three or fewer keywords give a header, all keywords and a clear item. Empty history
        // gives an empty list.
        val keywords = getHistoryKeywords()
        if (keywords.isNotEmpty()) {
            items.add(HeaderItem(101))
            if (keywords.size > 3) {
                for (i in 0 until 3) {
                    items.add(HistoryItem(keywords[i]))
                }
                if (isExpanded) {
                    items.addAll(getHistoryItems())
                }
                // show more / show less toggle
                items.add(ShowMoreItem(isExpanded))
            } else {
                for (keyword in keywords) {
                    items.add(HistoryItem(keyword))
                }
                items.add(ClearItem())
            }
        }
        return items
    }

    /**
     * history items after the first three, followed by the clear item
     */
    fun getHistoryItems(): List<SearchItem<*>> {
        val keywords = getHistoryKeywords()
        val items = mutableListOf<SearchItem<*>>()

        // With three or fewer keywords this range is empty and only the clear item is returned.
        for (i in 3 until keywords.size) {
            items.add(HistoryItem(keywords[i]))
        }
        items.add(ClearItem())
        return items
    }

    fun getHistoryKeywords(): List<String> {
        val history = searchViewSharedPreference.history
        // Lists of size zero or one are copied unchanged. Longer ones are reversed so that the
        // last stored entry comes first.
        val keywords = if (history.size <= 1) {
            history.toList()
        } else {
            history.toMutableList().apply { reverse() }
        }
        return keywords
    }

    fun removeHeaderItems() {
        // `&&` binds tighter than `||`, so only the header with data 101 is removed, together with
        // every history, clear and show-more item. Suggestion items stay.
        val headerItems = items.filter {
            it is HeaderItem && it.data == 101 ||
                    it is HistoryItem || it is ClearItem || it is ShowMoreItem
        }

        // LiveData is notified only when something was actually removed.
        if (headerItems.isNotEmpty()) {
            items.removeAll(headerItems)
            itemsLive.value = items
        }
    }

    fun clearHistoryItems() {
        // This removes history and suggestion items only; header, clear and show-more items stay.
        // It does not notify `itemsLive`, so callers post the list themselves.
        val removeList = items.filterIsInstance<HistoryItem>() + items.filterIsInstance<SuggestionItem>()
        items.removeAll(removeList)
    }

    fun logSearchEvent(context: Context, query: String) {
        // Facebook search event
        val bundle = BundleFactory.newBundle("fb_search_string", query)
        AppEventsLogger.newLogger(context).logEvent("fb_mobile_search", bundle)

        AnalyticsTracker.getInstance().trackEventWithLabel(
            getApplication<Application>().getString(StringResourceIds.ga_data_category_search),
            getApplication<Application>().getString(StringResourceIds.ga_data_action_search_search),
            query
        )
    }

    /**
     * Loads the popular keywords; ResultConsumer rebuilds the list with them and ends the loading.
     */
    fun fetchHotKeywords() {
        // Loading is switched on before subscribing. The subscription is kept in `disposables`
        // alongside the query pipeline.
        stateLive.value = SearchViewState.SearchLoadingState(true)
        disposables.add(repo.fetchHotKeywords().doOnNext(ResultConsumer(this)).subscribeWith(SubscriberFactory.createWithErrorLog()))
    }

    fun trackEvent(category: String?, action: String?, label: String?) {
        AnalyticsTracker.getInstance().trackEventWithLabel(category, action, label)
    }
}
