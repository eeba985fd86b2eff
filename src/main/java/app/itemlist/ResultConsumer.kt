/*
 * Routes RxJava emissions to one of several unrelated targets. Each public constructor fixes an
 * integer code and keeps its argument, and accept() switches on that code, casts the target and
 * the emitted value, and applies that target's update. For the toolbox list, code 1 caches a
 * fetched list in the local source and code 0 copies it into the presenter. Casts of the emitted
 * value are unchecked, so upstream must emit what each branch expects.
 */
package app.itemlist

import android.view.animation.DecelerateInterpolator
import app.cache.mb.ShoppingCartPromotionLoader
import app.cms.toolbox.ToolboxDataSource
import app.login2.AfterLoginHelper
import app.login2.BrivaNorView
import app.search.SearchPageViewModel
import app.search.SearchViewState
import app.search.item.SearchHotSuggestItem as HotSuggestWrapper
import app.search.item.SearchHeaderItem as SearchSuggestionItem
import shop.ShopMainEvent
import com.torlanix.data.model.shoppingcart.promotion.ShoppingCartPromotionResponse
import com.torlanix.module.coupon.ui.list.CouponListPresenter
import com.torlanix.px.PxRetailStoreHelper
import com.torlanix.shopapp.ShopMainFragmentV2
import io.reactivex.functions.Consumer
import presenters.TreeViewDialog
import toolbox.model.ToolboxItem
import app.util2.ErrorReporter

class ResultConsumer private constructor(
    private val all: Int,
    private val items: Any?
) : Consumer<Any> {

    constructor(scriptContext: CouponListPresenter): this(3,scriptContext)

    constructor(mappedClass: PxRetailStoreHelper.Callback?): this(6,mappedClass)

    constructor(scriptContext: ShopMainFragmentV2): this(8,scriptContext)

    constructor(scriptContext: ListPresenterImpl): this(0,scriptContext)

    constructor(scriptContext: WrapperStore): this(1,scriptContext)

    constructor(listWithoutFirstDownload: MutableList<Any?>): this(2,listWithoutFirstDownload)

    constructor(scriptContext: ShoppingCartPromotionLoader): this(5,scriptContext)

    constructor(scriptContext: AfterLoginHelper): this(4,scriptContext)

    constructor(scriptContext: SearchPageViewModel): this(7,scriptContext)
    override fun accept(response: Any) {
        // Codes 0 to 7 have their own branches; 8, and any other code, reaches the final else.
        when (all) {
            0 -> {
                (items as ListPresenterImpl).run {
                    val list = response as List<ToolboxItem>
                    this.items.clear()
                    this.items.addAll(list)
                    // The first pinned item becomes selected, or null when none is pinned.
                    selected = list.firstOrNull { it.pinned }

                    // With several items, the header shows only for a pinned one: three unpinned
                    // items reset the view, leave selected null and show no header. With zero or
                    // one item, the single item is selected and headed whether pinned or not.
                    if (list.size > 1) {
                        view.reset()
                        val current = selected
                        if (current != null) {
                            view.showHeader(current.type, current.imageUrlMobile.orEmpty())
                        }
                    } else {
                        val first = list.firstOrNull()
                        selected = first
                        if (first != null) {
                            view.showHeader(first.type, first.imageUrlMobile.orEmpty())
                        }
                    }
                }
            }
            1 -> {
                (items as WrapperStore).let {
                    // Writes the fetched list to the local source, so the next load() can read it
                    // there.
                    val list = response as List<ToolboxItem>
                    (it.itemsByTag as ToolboxDataSource).saveToolboxItems(list)
                    "getToolboxList: ${list.size}"
                }
            }
            2 -> {
                (items as MutableList<Any?>).addAll((response as List<Any?>))
            }
            // The emitted value is ignored; it only triggers a coupon reload.
            3 -> {
                (items as CouponListPresenter).reloadCoupons(false)
            }
            4 -> {
                (items as AfterLoginHelper).let { afterLoginHelper ->
                    (response as Throwable).let {
                        ErrorReporter.getInstance()
                            .report(Exception("Call api failed after login successfully", it))

                        (TreeViewDialog.getInstance()
                            .item as BrivaNorView?)?.clearData()
                    }
                }
            }
            5 -> {
                (items as ShoppingCartPromotionLoader).let {
                    it.promotionResponse = response as ShoppingCartPromotionResponse?
                }
            }
            // Ignores the value; a null callback makes this a no-op.
            6 -> {
                (items as PxRetailStoreHelper.Callback?)?.onStoreLoaded()
            }
            7 -> {
                (items as SearchPageViewModel).let {
                    // Clears the loading state, then rebuilds the list from scratch: stored
                    // suggestion items first, then a header item and the list wrapper, but only
                    // for a non-empty hot list.
                    it.stateLive.value = SearchViewState.SearchLoadingState(false)
                    val searchResult = HotSuggestWrapper(response as List<String>)
                    it.items.clear()
                    val suggestionItems = it.getSuggestionItems()
                    if (suggestionItems.isNotEmpty()) {
                        it.items.addAll(suggestionItems)
                    }
                    if (searchResult.data.isNotEmpty()) {
                        it.items.add(SearchSuggestionItem(102))
                        it.items.add(searchResult)
                    }
                    // Republishes the same mutable list instance to observers.
                    it.itemsLive.value = it.items
                }
            }
            else -> {

                (items as ShopMainFragmentV2).let {
                    (response as ShopMainEvent).let { wrapper ->
                        if (wrapper.isShown) {
                            // Lifts the toolbox above the snackbar: a 144-pixel snackbar view
                            // gives translationY -144, and a missing snackbar or view gives 0.
                            it.toolboxView.animate()
                                .translationY(
                                    -(wrapper.snackbar?.view?.height ?: 0).toFloat()
                                )
                                .setDuration(300L)
                                .setInterpolator(DecelerateInterpolator())
                                .start()
                        } else {
                            // Without a shown snackbar, the toolbox settles at a fixed offset of
                            // -16.
                            it.toolboxView.animate()
                                .translationY(-16f)
                                .setDuration(300L)
                                .setInterpolator(DecelerateInterpolator())
                                .start()
                        }
                    }
                }
            }
        }
    }
}
