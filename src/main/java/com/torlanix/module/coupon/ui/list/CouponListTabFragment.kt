/*
 * Shows the coupon lists as tabs in a ViewPager. It builds three CouponListFragment pages, told
 * apart by a coupon type argument, plus an optional store page, hands them to a TabPagerAdapter
 * and links a TabLayout to the pager. The subTab navigation argument chooses the page shown first.
 * The fragment also listens for page changes and logs an analytics view for the selected tab, but
 * only after onViewStateRestored has set the restored flag; onResume logs the current tab again.
 */
package com.torlanix.module.coupon.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.viewpager.widget.ViewPager
import analytics.AnalyticsTracker
import app.config2.AppConfig
import app.config2.CouponType
import app.couponlist.PageEntry
import app.couponlist.TabPagerAdapter
import com.torlanix.R
import app.resources2.StringIds
import app.resources2.ViewIds
import com.google.android.material.tabs.TabLayout
import com.torlanix.base.views.appcompat.RetrofitActionBarFragment
import com.torlanix.module.coupon.ui.store.StoreCouponListFragment
import com.torlanix.nineyirouter.routeargs.argsgen.CouponListTabFragmentArgs
import androidx.navigation.NavArgsLazy
import theme.ThemeManager

class CouponListTabFragment : RetrofitActionBarFragment(), ViewPager.OnPageChangeListener {

    /**
     * Parsed on first access in onCreateView; if the fragment has no arguments Bundle, that read
     * throws IllegalStateException.
     */
    private val argsLazy = NavArgsLazy(CouponListTabFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager
    private lateinit var adapter: TabPagerAdapter
    /**
     * Stays false until onViewStateRestored runs, which keeps onPageSelected from logging while
     * the view is still being set up.
     */
    private var restored = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.coupon_intro_tab_layout, container, false)
        tabLayout = view.findViewById(ViewIds.co_coupon_tab)
        // The indicator and the selected tab text both use this red after
        // ThemeManager.toIndicatorColor, so they always match, while unselected text goes through
        // toUnselectedTabColor.
        val regularRedColor = R.color.cms_color_regularRed
        val redColorInt = view.resources.getColor(regularRedColor, view.context?.theme)
        tabLayout.setSelectedTabIndicatorColor(
            ThemeManager.getInstance().toIndicatorColor(redColorInt)
        )

        val unselectedColorInt = view.resources.getColor(
            R.color.coupon_default_unselected_tab, view.context?.theme
        )
        val unSelectedColor = ThemeManager.getInstance().toUnselectedTabColor(unselectedColorInt)
        val selectedColor = ThemeManager.getInstance().toIndicatorColor(redColorInt)
        tabLayout.setTabTextColors(unSelectedColor, selectedColor)
        viewPager = view.findViewById(ViewIds.co_coupon_view_pager)
        val progressBar = view.findViewById<ProgressBar>(ViewIds.coupon_intro_progress_bar)
        progressBar.visibility = View.GONE

        // Each CouponListFragment page carries a different CouponType under the same bundle key,
        // and the order of the add calls sets the page order.
        val pageEntries = arrayListOf<PageEntry>().apply {
            add(
                PageEntry.CyteRoPage(
                    CouponListFragment::class.java.name,
                    getString(StringIds.coupon_list_item_title),
                    Bundle().apply {
                        putSerializable(
                            "com.torlanix.module.coupon.ui.list.coupon.type", CouponType.CYTERO
                        )
                    }
                )
            )
            add(
                PageEntry.ShippingCouponPage(
                    CouponListFragment::class.java.name,
                    getString(StringIds.coupon_list_shipping_coupon_title),
                    Bundle().apply {
                        putSerializable(
                            "com.torlanix.module.coupon.ui.list.coupon.type",
                            CouponType.SHIPPING_COUPON
                        )
                    }
                )
            )
            add(
                PageEntry.GiftCouponPage(
                    CouponListFragment::class.java.name,
                    getString(StringIds.gift_coupon_type),
                    Bundle().apply {
                        putSerializable(
                            "com.torlanix.module.coupon.ui.list.coupon.type",
                            CouponType.GIFT_COUPON
                        )
                    }
                )
            )

            // The store coupon tab exists only when O2O coupons are enabled (isO2oCouponEnabled), so
            // its position is never assumed; lookups go through indexOfFirst.
            if (AppConfig.instance.isO2oCouponEnabled()) {
                add(
                    PageEntry.StoreCouponPage(
                        StoreCouponListFragment::class.java.name,
                        getString(StringIds.coupon_list_tag_store),
                        Bundle()
                    )
                )
            }
        }

        adapter = TabPagerAdapter(requireActivity(), childFragmentManager, pageEntries, 0)
        viewPager.also {
            it.adapter = adapter
            // The limit equals the page count, so with three or four pages every page stays
            // created while the user swipes between tabs.
            it.offscreenPageLimit = pageEntries.size
        }
        // Tabs are generated from the pager's adapter, so they follow the page entries above.
        tabLayout.setupWithViewPager(viewPager)

        val subTabQuery: String? = argsLazy.value.subTab

        // Matching ignores case, and a null subTab matches nothing and falls to 0; for example
        // "GiftECoupon" selects the GiftCouponPage index, while "coupon" with no store page yields
        // -1.
        val focusedItemIndex = when {
            "freeshippingecoupon".equals(subTabQuery, ignoreCase = true) ->
                adapter.getItems().indexOfFirst { it is PageEntry.ShippingCouponPage }

            "giftecoupon".equals(subTabQuery, ignoreCase = true) ->
                adapter.getItems().indexOfFirst { it is PageEntry.GiftCouponPage }

            "coupon".equals(subTabQuery, ignoreCase = true) ->
                adapter.getItems().indexOfFirst { it is PageEntry.StoreCouponPage }

            else -> 0
        }

        // A -1 from indexOfFirst is skipped, so the pager stays on its first page.
        if (focusedItemIndex >= 0) {
            viewPager.currentItem = focusedItemIndex
        }

        // Added after currentItem is set, so the initial jump does not reach onPageSelected
        // through this listener.
        viewPager.addOnPageChangeListener(this)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops this fragment as a listener so the pager of a destroyed view no longer calls back
        // into it.
        viewPager.clearOnPageChangeListeners()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    /**
     * Each known page type logs a view with its own screen-name string and a label made of the
     * list title and the tab title joined by an underscore; any other entry type logs nothing.
     */
    override fun onPageSelected(position: Int) {
        if (!restored) {
            return
        }

        when (adapter.getItems()[position]) {
            is PageEntry.CyteRoPage ->
                AnalyticsTracker.getInstance().logView(
                    getString(StringIds.fa_e_coupon_list),
                    "${getString(StringIds.get_coupon_list_title)}_${getString(StringIds.coupon_list_item_title)}",
                    null,
                    false
                )
            is PageEntry.ShippingCouponPage ->
                AnalyticsTracker.getInstance().logView(
                    getString(StringIds.fa_shipping_e_coupon_list),
                    "${getString(StringIds.get_coupon_list_title)}_${getString(StringIds.coupon_list_shipping_coupon_title)}",
                    null,
                    false
                )
            is PageEntry.GiftCouponPage ->
                AnalyticsTracker.getInstance().logView(
                    getString(StringIds.fa_gift_e_coupon_list),
                    "${getString(StringIds.get_coupon_list_title)}_${getString(StringIds.gift_coupon_type)}",
                    null,
                    false
                )
            is PageEntry.StoreCouponPage ->
                AnalyticsTracker.getInstance().logView(
                    getString(StringIds.fa_coupon_list),
                    "${getString(StringIds.get_coupon_list_title)}_${getString(StringIds.coupon_list_tag_store)}",
                    null,
                    false
                )
            else -> {}
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onResume() {
        super.onResume()
        // Logs the tab already on screen each time the fragment resumes, which covers the first
        // display where no page change happens.
        onPageSelected(viewPager.currentItem)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs after onCreateView, so from this point page selections are logged.
        restored = true
    }
}
