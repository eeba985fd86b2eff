/*
 * Shows the search filter as a bottom sheet that fills 90% of the screen height, with a tabbed
 * pager holding a condition page and, when the category setting is on, a category page. The
 * activity-scoped SearchViewModel is shared with those pages. Its current search params feed the
 * repository this dialog offers as a ProductFilterRepositoryOwner, and its loadMoreProductTags is
 * handed on for tag paging. The view models of the two child pages are reached through delegates,
 * each matching its fragment type, and may be null. The close, confirm and clear buttons each get
 * a FilterDialogClickListener with its own code.
 */
package com.torlanix.search.result.filter

import com.torlanix.R
import pageradapter.ServicePageAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torlanix.base.views.custom.NyBottomSheetDialogFragment
import com.torlanix.productfilter.ProductFilterFragment
import app.config2.AppPreferencesHolder
import app.productfilter.ProductFilterRepository
import app.productfilter.ProductFilterRepositoryOwner
import app.productfilter.ProductFilterViewModel
import app.resources8.StringResourceIds
import app.resources8.ViewIds
import search2.SearchViewModel
import search.filter.FilterDialogClickListener
import search.filter.FragmentProvider
import search.filter.ProductFilterFragmentProvider
import search.filter.SearchFilterCategoryFragmentProvider
import search.filter.FilterIndexViewModel as SearchFilterCategoryViewModel
import search.filter.SearchFilterRepository
import theme.ThemeManager
import app.viewmodel.FragmentViewModelDelegate

class SearchFilterBottomSheetDialogFragment : NyBottomSheetDialogFragment(),
    ProductFilterRepositoryOwner {

    /**
     * Set in onAttach and read by the repository getter, so the repository must not be requested
     * before the fragment is attached.
     */
    private lateinit var attachedContext: Context

    internal val searchViewModel: SearchViewModel by activityViewModels()

    private val productFilterFragmentDelegate =
        FragmentViewModelDelegate(
            ProductFilterViewModel::class,
            this, { this is ProductFilterFragment }
        )

    private val categoryFilterFragmentDelegate =
        FragmentViewModelDelegate(
            SearchFilterCategoryViewModel::class,
            this, { this is SearchFilterCategoryFragment }
        )

    /**
     * Declared nullable, so callers must handle the case where the delegate yields no view model.
     */
    internal val productFilterViewModel: ProductFilterViewModel? by productFilterFragmentDelegate

    val categoryFilterViewModel: SearchFilterCategoryViewModel? by categoryFilterFragmentDelegate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.search_product_filter_layout,
            container,
            false
        )
        // For example, a 2000 px tall display gives 2000 * 0.9 = 1800 px; the new params replace
        // whatever the layout inflated with.
        val dialogHeight =
            (inflater.context.resources.displayMetrics.heightPixels * FRACTION_DIALOG_HEIGHT).toInt()
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(ViewIds.product_filter_close_icon).setOnClickListener(
            FilterDialogClickListener(
                this,
                1
            )
        )
        val tabLayout = view.findViewById<TabLayout>(ViewIds.search_product_filter_tab)
        val viewPager = view.findViewById<ViewPager2>(
            ViewIds.search_product_filter_view_pager
        )
        val pageAdapter = ServicePageAdapter(this, 2)
        val context = view.context

        pageAdapter.setProviders(
            mutableListOf(
                FragmentProvider(
                    context.getString(StringResourceIds.search_filter_choose_condition),
                    ProductFilterFragmentProvider
                )
            ).apply {
                // The condition page is always first; the category page is appended only when the
                // preference is on, so the pager has one or two pages.
                if (AppPreferencesHolder.getInstance().isCategoryEnabled()) {
                    add(
                        FragmentProvider(
                            context.getString(StringResourceIds.search_filter_category),
                            SearchFilterCategoryFragmentProvider
                        )
                    )
                }
            }
        )

        viewPager.adapter = pageAdapter
        // Keeping as many offscreen pages as there are pages keeps both pages created while the
        // user switches tabs.
        viewPager.offscreenPageLimit = pageAdapter.itemCount

        with(pageAdapter.itemCount) {
            // With a single page the tab strip is hidden and no mediator is attached; with two,
            // the mediator titles each tab from the page adapter.
            if (this < 2) {
                tabLayout.visibility = View.GONE
            } else {
                tabLayout.visibility = View.VISIBLE
                TabLayoutMediator(
                    tabLayout,
                    viewPager,
                    { tab, position -> tab.text = pageAdapter.getPageTitle(position) }
                ).attach()
            }
        }
        val res = resources
        // The indicator and selected text use the theme color derived from cms_color_regularRed,
        // while unselected text uses the neutral color derived from cms_color_black_20.
        tabLayout.setSelectedTabIndicatorColor(
            ThemeManager.getInstance().getThemeColor(
                res.getColor(
                    R.color.cms_color_regularRed, this.context?.theme
                )
            )
        )
        tabLayout.setTabTextColors(
            ThemeManager.getInstance().getNeutralColor(
                res.getColor(
                    R.color.cms_color_black_20, this.context?.theme
                )
            ),
            ThemeManager.getInstance().getThemeColor(
                res.getColor(
                    R.color.cms_color_regularRed, this.context?.theme
                )
            )
        )

        val confirmButton =
            view.findViewById<Button>(ViewIds.product_filter_confirm_button)
        ThemeManager.getInstance().applyButtonStyle(confirmButton)
        confirmButton.setOnClickListener(
            FilterDialogClickListener(
                this,
                2
            )
        )
        view.findViewById<TextView>(ViewIds.product_filter_clear_filter_button)
            .setOnClickListener(
                FilterDialogClickListener(
                    this,
                    0
                )
            )
    }

    /**
     * A getter, not a stored value: each access builds a new SearchFilterRepository from the
     * search params at that moment, so filter changes made in the search view model since the last
     * access are picked up.
     */
    override val repository: ProductFilterRepository get() {
        return SearchFilterRepository(
            attachedContext,
            searchViewModel.buildSearchParams(),
            onLoadMoreProductTags = searchViewModel::loadMoreProductTags
        )
    }

    companion object {

        private const val FRACTION_DIALOG_HEIGHT = 0.9
    }
}
