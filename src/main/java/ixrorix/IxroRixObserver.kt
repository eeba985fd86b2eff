/*
 * One Observer class serves five LiveData streams of IxroRixListFragment, and its type code picks
 * how the value is cast and applied. Type 0 drives the pull-to-refresh spinner, and type 1 a
 * loading state that shows the progress bar and locks the three filter buttons. Type 2 builds the
 * filter bar and the action bar title when the filter group arrives. Type 3 shows the list or the
 * empty view, and any other type shares a link. The dropdowns, buttons and layouts wired by type 2
 * are what FilterClickListener, DropdownActionListener and OffsetPreDrawListener later act on.
 */
package ixrorix

import com.torlanix.R
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import com.torlanix.base.views.appcompat.PullToRefreshFragmentV3
import com.torlanix.ixrorix.IxroRixListFragment
import com.torlanix.ixrorix.ui.IxroRixFilterLayout
import app.cache.gh.AppUtils
import textstyle.TextViewStyler
import app.actionbar.ActionBarHelper
import androidx.appcompat.app.AppCompatActivity
import app.resources8.StringResourceIds
import app.resources8.ViewIds
import app.ixrorix.IxroRixFilterGroup
import app.ui.panel.CollapsiblePanel
import actionbar.ActionBarLevel
import theme.ThemeManager
import share.FilterEvent
import share.Shareable
import colors.ThemeProvider

internal class IxroRixObserver : Observer<Any?> {
    private val fragment: IxroRixListFragment
    private val type: Int

    constructor(fragment: IxroRixListFragment, type: Int) {
        this.fragment = fragment
        this.type = type
    }

    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                val host: PullToRefreshFragmentV3 = fragment
                val refreshing = t as Boolean
                val swipeRefreshLayout = host.swipeRefreshLayout
                // With no swipe layout on the fragment, the refresh state is simply not shown.
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(refreshing)
                }
            }

            1 -> {
                val host = fragment
                val loading = t as Boolean
                if (loading) {
                    host.progressBar.setVisibility(View.VISIBLE)
                    // Loading hides the empty view, but the end of loading does not restore it;
                    // type 3 decides its visibility once data arrives.
                    host.emptyView.visibility = View.GONE
                    // The buttons stay unclickable during a load, so no dropdown can be opened
                    // from them until loading ends.
                    host.categoryButton.setClickable(false)
                    host.brandButton.setClickable(false)
                    host.heightButton.setClickable(false)
                } else {
                    host.progressBar.setVisibility(View.GONE)
                    host.categoryButton.setClickable(true)
                    host.brandButton.setClickable(true)
                    host.heightButton.setClickable(true)
                }
            }

            2 -> {
                val host = fragment
                val filterGroup = t as IxroRixFilterGroup?
                if (filterGroup != null) {
                    host.categoryDropdown.setToggleListener(host.dropdownListener)
                    host.brandDropdown.setToggleListener(host.dropdownListener)
                    host.heightDropdown.setToggleListener(host.dropdownListener)
                    // Once layout is done, this pre-draw listener gives all three dropdowns the
                    // tab bar's measured height as their offset.
                    host.tabBar.viewTreeObserver.addOnPreDrawListener(
                        OffsetPreDrawListener(
                            host
                        )
                    )
                    host.categoryButton.setText(filterGroup.categoryDefaultValue)
                    host.brandButton.setText(filterGroup.brandDefaultValue)
                    host.heightButton.setText(filterGroup.heightDefaultValue)
                    // These click types match FilterClickListener's branches: 0 category, 1 brand,
                    // 2 height.
                    host.categoryButton.setOnClickListener(FilterClickListener(host, 0))
                    host.brandButton.setOnClickListener(FilterClickListener(host, 1))
                    host.heightButton.setOnClickListener(FilterClickListener(host, 2))
                    // Each dropdown's content is cast to IxroRixFilterLayout. It is then given its
                    // options, then its item listener, then a refresh, in that order.
                    val categoryLayout = host.categoryDropdown.content as IxroRixFilterLayout
                    val brandLayout = host.brandDropdown.content as IxroRixFilterLayout
                    val heightLayout = host.heightDropdown.content as IxroRixFilterLayout
                    categoryLayout.setView(filterGroup.category)
                    categoryLayout.setItemClickListener(host.categoryFilterListener)
                    categoryLayout.refresh()
                    brandLayout.setView(filterGroup.brand)
                    brandLayout.setItemClickListener(host.brandFilterListener)
                    brandLayout.refresh()
                    heightLayout.setView(filterGroup.height)
                    heightLayout.setItemClickListener(host.heightFilterListener)
                    heightLayout.refresh()
                }
                host.tabBar.visibility = View.VISIBLE
                host.recyclerView.setTabBar(host.tabBar)
                ActionBarLevel.elevate(
                    host.tabBar,
                    ActionBarLevel.LevelOne
                )
                val panel = CollapsiblePanel()
                val view = panel.inflateItem(
                        host.requireContext(),
                        R.layout.actionbar_text_toggle, ViewIds.actionbar_toggle_btn
                    )
                panel.setBadgesVisibility(View.VISIBLE)
                val titleView = view.findViewById<TextView>(
                    ViewIds.actionbar_shop_text
                )
                titleView.setTextColor(
                    ThemeManager.getInstance().resolveColor(
                        ThemeProvider.getContext(),
                        R.color.default_sub_theme_color
                    )
                )
                val context = host.context
                // Without a context the title text is set to null instead of the board title
                // string.
                titleView.text = (if (context != null) context.getString(
                        StringResourceIds.staff_board_list_title
                    ) else null)
                TextViewStyler.applyTitleStyle(titleView)
                // The view goes to ActionBarHelper only while the fragment is added; as? passes
                // null when the activity is not an AppCompatActivity.
                if (host.isAdded) {
                    ActionBarHelper().b(view, host.activity as? AppCompatActivity)
                }
            }

            3 -> {
                val host = fragment
                val holderData = t as IxroRixHolderData
                // An empty list hides the whole swipe layout, and the list inside it, and shows
                // the empty view. The adapter is not given the empty list, so it keeps its
                // previous rows.
                if (holderData.ixroRixList.isEmpty()) {
                    val swipeRefreshLayout = host.swipeRefreshLayout
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setVisibility(View.GONE)
                    }
                    host.emptyView.visibility = View.VISIBLE
                } else {
                    val paging = holderData.paging
                    // reachedEnd stays 1 only when paging exists and its next is exactly -1. For
                    // example, next = -1 shows the no-more-data toast, while next = 20 or a null
                    // next does not. The list below is submitted in every case.
                    var reachedEnd = 1
                    val next = paging?.next
                    if (paging == null || next == null || next != -1) {
                        reachedEnd = 0
                    }
                    if (reachedEnd != 0) {
                        AppUtils.showLongToast(host.activity, host.getText(
                                StringResourceIds.search_no_more_data
                            ))
                    }
                    val swipeRefreshLayout = host.swipeRefreshLayout
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setVisibility(View.VISIBLE)
                    }
                    host.emptyView.visibility = View.GONE
                    host.adapter.submitList(holderData.ixroRixList)
                    // A full data-set change follows submitList, so every row is bound again from
                    // the submitted list.
                    host.adapter.notifyDataSetChanged()
                }
            }

            else -> {
                val host = fragment
                // A null link shares nothing. Otherwise the title comes from the fragment's
                // shareable and the link from the observed string.
                val shareContent = t as String?
                if (shareContent != null) {
                    val builder = FilterEvent.Builder()
                    val shareable: Shareable = host.shareable
                    builder.title = shareable.title
                    builder.link = shareContent
                    builder.build().share(host.activity)
                }
            }
        }
    }
}
