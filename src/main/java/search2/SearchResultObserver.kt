/*
 * Turns SearchViewModel live data changes into SearchResultFragment view updates and analytics
 * events, with one observer per kind of value chosen by type. Type 0 either logs filters and
 * refreshes or starts a new search. Type 1 draws the filter count, 2 renders or appends a result
 * page, 3 builds hot-keyword tags, 4 fetches hot keywords, 5 logs a screen view, and any other
 * type applies a sort order. Each branch casts value to the kind it expects, so the observer must
 * be attached to matching data.
 */
package search2

import android.app.Application
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import analytics.AnalyticsTracker
import com.torlanix.category.SortOrder
import com.torlanix.category.newcategory.CategoryAdapter.ViewType
import com.torlanix.search.result.SearchResultFragment
import com.torlanix.search.result.SearchResultLoadMode
import com.torlanix.ui.StackLayout
import app.category.view.PlaceholderItem
import paging.PagingOutput
import currency.CurrencySettings
import theme.ThemeManager
import app.favorite2.SpannableHelper
import app.errorhandling.SubscriberFactory
import app.util2.Quadruple
import app.ui.cart.ProductCardEntity
import com.torlanix.R

internal class SearchResultObserver(
    val fragment: SearchResultFragment,
    val type: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val vm = fragment.viewModel
                // pendingFlag is set by SearchResultConsumer once filter data has arrived. While
                // it holds, a change here is treated as a filter edit: the current query is logged
                // and reloaded rather than run as a new search.
                if (vm.pendingFlag) {
                    // 篩選條件已載入：追蹤篩選並重新整理
                    val context = fragment.root.context
                    // The currency code goes into the purchase-amount argument of the filter
                    // event.
                    val purchaseAmountRangeFilters = CurrencySettings(context).getCurrencyCode()
                    AnalyticsTracker.getInstance()
                        .logSearchFilter(
                            vm.queryOptions.value.payType.joinToString(),
                            vm.queryOptions.value.shippingType.joinToString(),
                            vm.queryOptions.value.originalMinPrice?.toDoubleOrNull(),
                            vm.queryOptions.value.originalMaxPrice?.toDoubleOrNull(),
                            vm.queryOptions.value.shopCategoryId?.toString() ?: "",
                            purchaseAmountRangeFilters,
                            if (vm.queryOptions.value.isPreciseSearch)
                                vm.getApplication<Application>().getString(R.string.fa_search_type_accurate_comparison)
                            else
                                null
                        )
                    fragment.onRefresh()
                } else {
                    // 新搜尋：追蹤搜尋事件並重新載入結果與篩選條件
                    fragment.progressBar.visibility = View.VISIBLE

                    // A new search resets the threshold to 0.8 and marks the query as a re-search.
                    // Branch 2 clears isResearch again when a first page arrives.
                    vm.queryOptions.value.scoreThreshold = 0.8
                    vm.queryOptions.value.isResearch = true

                    val searchType = fragment.searchType
                    val tracker = AnalyticsTracker.getInstance()
                    val keyword = vm.keyword.value
                    // The count is read from the paging info already held, so it can be null. In
                    // that case both trackers omit number_of_result instead of sending a default.
                    val resultCount = vm.pagingInfo.value?.totalLength
                    // Each tracker is optional and a null one is skipped. The CRM tracker gets an
                    // empty keyword when the keyword is null.
                    tracker.firebaseTracker?.let { firebaseTracker ->
                        val bundle = Bundle()
                        bundle.putString("search_term", keyword)
                        resultCount?.let { bundle.putInt("number_of_result", it) }
                        bundle.putString("search_type", searchType)
                        firebaseTracker.analytics?.logEvent("search", bundle)
                    }
                    tracker.purchaseTracker?.let { eventTracker ->
                        val builder = eventTracker.EventParamsBuilder()
                        builder.put("search_term", keyword)
                        builder.put("search_type", searchType)
                        resultCount?.let { builder.put("number_of_result", it) }
                        builder.setEventName("search")
                        val params = builder.build()
                        eventTracker.tracker.sendV2(params)
                    }
                    tracker.crmTracker?.trackSearch(keyword ?: "")

                    vm.loadPage(SearchResultLoadMode.NORMAL, fragment.pageSize)
                    vm.getSearchProductFilters()
                }
            }

            1 -> {
                // Count 1 to 99 shows the label plus the number through the brackets resource, in
                // the themed regularRed color. 100 or more shows 99+, and zero or below shows the
                // plain label in black_20. For example, 3 shows the label with the brackets text
                // for 3, and 250 shows it with 99+.
                val count = value as Int
                val context = fragment.root.context
                if (count in 1..99) {
                    val filterLabel = context.getString(R.string.search_filter)
                    val countText = "$filterLabel${context.getString(R.string.brackets, count.toString())}"
                    fragment.filterButton.text = countText
                    fragment.filterButton.setTextColor(
                        ThemeManager.getInstance().getThemeColor(
                            context.getColor(R.color.cms_color_regularRed)
                        )
                    )
                } else if (count >= 100) {
                    val filterLabel = context.getString(R.string.search_filter)
                    val countText = "$filterLabel${context.getString(R.string.brackets, "99+")}"
                    fragment.filterButton.text = countText
                    fragment.filterButton.setTextColor(
                        ThemeManager.getInstance().getThemeColor(
                            context.getColor(R.color.cms_color_regularRed)
                        )
                    )
                } else {
                    fragment.filterButton.text = context.getString(R.string.search_filter)
                    fragment.filterButton.setTextColor(
                        context.getColor(R.color.cms_color_black_20)
                    )
                }
            }

            2 -> {
                // The quadruple holds, in order: the product list, the PagingOutput, a Boolean
                // that is true when items are to be appended, and a nullable result-type string.
                val result = value as Quadruple<*, *, *, *>
                val swipeRefreshLayout = fragment.swipeRefreshLayout
                // All list rendering is skipped when swipeRefreshLayout is null, yet mainLayout is
                // still made visible after this block.
                swipeRefreshLayout?.let {
                    it.isRefreshing = false
                    fragment.progressBar.visibility = View.GONE
                    // Appending only adds a non-empty list and leaves the header, count and
                    // empty-state views untouched.
                    if (result.third as Boolean) {
                        val list = result.first as List<ProductCardEntity>
                        if (list.isNotEmpty()) {
                            fragment.categoryAdapter.addItems(list)
                        }
                    } else {
                        val list = result.first as List<ProductCardEntity>
                        val info = result.second as PagingOutput
                        val resultType = result.fourth as String?

                        fragment.viewModel.queryOptions.value.isResearch = false

                        fragment.mainLayout.visibility = View.VISIBLE
                        if (list.isNotEmpty()) {
                            val countTitle = fragment.countTitle
                            val countFixedView = fragment.countFixedView
                            // The header item carries the total result count, not the size of this
                            // page.
                            val customHeader = PlaceholderItem(info.totalLength)

                            swipeRefreshLayout.visibility = View.VISIBLE
                            fragment.recyclerView.setHasHeaderPicture(true)
                            /*
                             * 重新繪製 TabBar 與商品之間的間距
                             */
                            fragment.tabBarDecoration?.hasHeaderPicture = true
                            /*
                             * 設定顯示的搜尋結果數
                             */
                            val builder = SpannableStringBuilder()
                            // The count title joins three spans: the head and tail texts in
                            // black_20 around the total, which gets its own parsed color.
                            SpannableHelper.appendSpans(
                                builder,
                                fragment.resources.getString(R.string.search_salepage_count_head),
                                ForegroundColorSpan(fragment.resources.getColor(R.color.cms_color_black_20, null))
                            )
                            SpannableHelper.appendSpans(
                                builder,
                                info.totalLength.toString(),
                                ForegroundColorSpan(Color.parseColor("#ff5353"))
                            )
                            SpannableHelper.appendSpans(
                                builder,
                                fragment.resources.getString(R.string.search_salepage_count_end),
                                ForegroundColorSpan(fragment.resources.getColor(R.color.cms_color_black_20, null))
                            )
                            countTitle.text = builder

                            val categoryAdapter = fragment.categoryAdapter
                            val item = customHeader
                            val category = categoryAdapter.getItemViewType(0)
                            // Position 0 holds the count header if an earlier page placed one
                            // there. Replacing it avoids a second header; otherwise the header is
                            // inserted ahead of the first item.
                            if (ViewType.fromId(category) === ViewType.COUNT) {
                                // 只會有兩種情況，要嘛原本就是CustomHeader，要嘛原本就是一般的category
                                categoryAdapter.items[0] = item
                            } else {
                                categoryAdapter.items.add(0, item)
                            }
                            categoryAdapter.notifyDataSetChanged()
                            fragment.categoryAdapter.addItems(list)
                            fragment.hotSuggestLayout.visibility = View.GONE
                            fragment.emptyImageView.visibility = View.GONE
                            fragment.emptyPoweredByText.visibility = View.GONE
                            countFixedView.visibility = View.VISIBLE

                            when {
                                // The nullable String equals with ignoreCase false treats a null
                                // result type as a mismatch, which hides the powered-by text. The
                                // same test drives the empty-state text below.
                                resultType.equals("awoo", false) -> {
                                    fragment.poweredByAwooText.visibility = View.VISIBLE
                                }

                                else -> {
                                    fragment.poweredByAwooText.visibility = View.GONE
                                }
                            }
                        } else {
                            // With no results, the list and count are hidden and hot suggestions
                            // with the empty image are shown instead.
                            swipeRefreshLayout.visibility = View.GONE
                            fragment.hotSuggestLayout.visibility = View.VISIBLE
                            fragment.countFixedView.visibility = View.GONE
                            fragment.emptyImageView.visibility = View.VISIBLE
                            when {
                                resultType.equals("awoo", false) -> {
                                    fragment.emptyPoweredByText.visibility = View.VISIBLE
                                }

                                else -> {
                                    fragment.emptyPoweredByText.visibility = View.GONE
                                }
                            }
                        }

                        // The radio banner is synced to sortMode, which
                        // SearchResultSelectionListener sets whenever the layout mode changes.
                        fragment.radioBanner.setCheckedMode(fragment.sortMode)

                    }
                }
                fragment.mainLayout.visibility = View.VISIBLE
            }

            3 -> {
                val keywords = value as List<String>
                // Each update hides the progress bar and removes the old tags first, so tags never
                // pile up. An empty list hides the whole suggestion area.
                fragment.progressBar.visibility = View.GONE
                fragment.hotSuggestView.removeAllViews()
                if (keywords.isEmpty()) {
                    fragment.hotSuggestLayout.visibility = View.GONE
                } else {
                    fragment.hotSuggestLayout.visibility = View.VISIBLE
                    val layoutParams = StackLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    val textColor = ThemeManager.getInstance().getTextColor()
                    for (keyword in keywords) {
                        // Each keyword becomes a single-line tag at text size 13, cut with an
                        // ellipsis at the end and colored from the theme. Taps go to the
                        // fragment's filterClickListener.
                        val tv = TextView(fragment.context).apply {
                            text = keyword
                            this.layoutParams = layoutParams
                            setBackgroundResource(R.drawable.search_hot_suggest_tag)
                            setTextColor(textColor)
                            setTextSize(13f)
                            setOnClickListener(fragment.filterClickListener)
                            setSingleLine()
                            ellipsize = TextUtils.TruncateAt.END
                        }
                        fragment.hotSuggestView.addView(tv)
                    }
                }
            }

            4 -> {
                // Only mode 1 acts; null or any other value leaves the views as they are.
                val mode = value as Int?
                if (mode != null) {
                    if (mode == 1) {
                        val vm = fragment.viewModel
                        // Fetched keywords pass through SearchResultConsumer type 0, which stores
                        // them in keywordHistoryData. Errors go to the error-logging subscriber,
                        // and the disposable is kept in the view model's disposables.
                        val disposable = vm.repository.fetchHotKeywords()
                            .doOnNext(SearchResultConsumer(vm, 0))
                            .subscribeWith(SubscriberFactory.createWithErrorLog())

                        vm.disposables.add(disposable)
                        fragment.emptyImageView.visibility = View.VISIBLE
                        fragment.swipeRefreshLayout?.visibility = View.GONE
                    }
                }
            }

            5 -> {
                // A null keyword is concatenated as the text null after the title. Logging happens
                // only while the fragment is added.
                val keyword = value as String?
                val keywordTrackToPage = fragment.getString(R.string.search_salepage_title) + keyword
                if (fragment.isAdded) {
                    AnalyticsTracker.getInstance().logScreenView(keywordTrackToPage)
                }
            }

            else -> {
                // Any type other than 0 to 5 treats value as a SortOrder. It stores the order on
                // the fragment and shows its label on the sort button.
                val orderType = value as SortOrder
                fragment.selectedOrderType = orderType
                fragment.orderByButton.text = orderType.orderTypeString
            }
        }
    }
}
