/*
 * Builds a tabbed pager screen. onCreate reads the starting tab index from the fragment arguments.
 * onCreateView builds a list of page-and-title pairs, gives that list to a page adapter for the
 * view pager, and links a tab strip to the pager so each tab shows the matching title. The third
 * tab is added only when the back-in-stock alert setting is on, so there are either two or three
 * tabs. Tab colors come from the theme manager, and the action bar title is set once the view
 * exists.
 */
package com.torlanix.trace.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.category.salepagelisthistory.TelreMexHistoryFragment
import com.torlanix.trace.TraceTelreMexFragment
import com.torlanix.trace.backinstock.BackInStockFragment
import pageradapter.ServicePageAdapter
import app.config2.AppConfig
import app.resources8.BottomNavVisibility
import com.torlanix.R
import pelsato.binding.TraceListTabPagerBinding
import kotlin.properties.Delegates
import app.route.ListMode
import theme.ThemeManager

class TraceListTabFragment : ActionBarFragment() {

    /**
     * Holds the layout inflated in onCreateView until onDestroy; the !! reads, including the one
     * in setProgressVisible, assume it is set.
     */
    private var binding: TraceListTabPagerBinding? = null

    /**
     * Delegates.notNull throws if this is read before it is assigned; onCreate assigns it before
     * onCreateView reads it.
     */
    private var initPosition: Int by Delegates.notNull()

    /**
     * The adapter and the tab title callback both use this list, and the callback indexes it by
     * pager position, so its order must match the page order.
     */
    private val tabs: MutableList<FragmentWrapper> = mutableListOf()

    private fun setProgressVisible(visible: Boolean) {
        binding!!.progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Pairs a page with its tab label so that one list drives both the pages and the titles.
     */
    data class FragmentWrapper(
        val fragment: Fragment,
        val title: String
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /**
         * If there are no arguments, this yields 0, the first tab.
         */
        initPosition = this.arguments?.getInt("tracePagerSelectedPosition") ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = TraceListTabPagerBinding.inflate(inflater, container, false)
        binding!!.also { binding ->

            setProgressVisible(true)

            val fragmentActivity = requireActivity()

            // Cleared so that creating the view again does not add a second set of pages to the
            // same list.
            tabs.clear()

            val traceTelreMexFragment = TraceTelreMexFragment()
            val traceTelreMexFragmentTitle = context?.getString(R.string.actionbar_title_favgood)
                ?: getString(R.string.actionbar_title_favgood)
            tabs.add(FragmentWrapper(traceTelreMexFragment, traceTelreMexFragmentTitle))

            val historyFragment = TelreMexHistoryFragment()
                .apply {
                    arguments = Bundle().apply {
                        // The history page gets ListMode.l as a serializable argument under this
                        // key.
                        putSerializable("com.torlanix.extra.listMode", ListMode.l)
                    }
                }
            val traceHistoryFragmentTitle = getString(R.string.main_history)
            tabs.add(FragmentWrapper(historyFragment, traceHistoryFragmentTitle))

            // With this setting off, only two tabs exist, at positions 0 and 1.
            if (AppConfig.appSettingPrefs.isEnableBackInStockAlert) {
                val backInStockFragment = BackInStockFragment()
                val backInStockFragmentTitle =
                    getString(R.string.product_mask_back_in_stock_alert)
                tabs.add(FragmentWrapper(backInStockFragment, backInStockFragmentTitle))
            }

            val adapter = ServicePageAdapter(fragmentActivity, tabs)

            binding.viewPager.apply {
                // Swiping is turned off, so the page changes only when a tab is selected through
                // the mediator or when setCurrentItem is called.
                isUserInputEnabled = false
                this.adapter = adapter
                // Passing false jumps straight to the start tab without a scroll animation.
                setCurrentItem(initPosition, false)
            }

            // The adapter is set first because attach needs the pager to already have one; the
            // title callback reads tabs[position].
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = tabs[position].title
            }.attach()

            binding.tabLayout.setSelectedTabIndicatorColor(
                ThemeManager.getInstance()
                    .themeColor(resources.getColor(R.color.cms_color_regularRed, context?.theme)),
            )

            // Unselected tabs use the themed default of the faint black, and the selected tab uses
            // the same themed red as the indicator.
            binding.tabLayout.setTabTextColors(
                ThemeManager.getInstance().themedDefault(
                    resources.getColor(R.color.cms_color_black_20, context?.theme),
                ),
                ThemeManager.getInstance().themeColor(
                    resources.getColor(R.color.cms_color_regularRed, context?.theme),
                ),
            )

            setProgressVisible(false)
        }

        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Sets the bottom navigation state and the action bar title before passing the call to the
        // superclass.
        BottomNavVisibility.applyHomeItemState(requireActivity())

        setActionBarTitle(context?.getString(R.string.actionbar_title_favgood) ?: getString(R.string.actionbar_title_favgood))

        super.onViewCreated(view, savedInstanceState)
    }

}
