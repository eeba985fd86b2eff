/*
 * Shows the member's coupons as ViewPager tabs: three MyCouponFragment pages for regular, shipping
 * and gift coupons, plus a StoreCouponListFragment page when O2O coupons are enabled. onCreateView
 * builds the FragmentSpec list, wires it to the pager and TabLayout, then jumps to the tab named
 * by the route's subTab argument. Page selections and each onResume log an analytics view for the
 * visible tab, but only after onViewStateRestored sets restored. Tabs are found by spec type
 * rather than by fixed position, because pager order does not follow spec numbering and the store
 * tab is optional.
 */
package com.torlanix.module.coupon.ui.my

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import colors.ThemeProvider
import com.google.android.material.tabs.TabLayout
import com.torlanix.base.views.appcompat.RetrofitActionBarFragment
import com.torlanix.module.coupon.ui.store.StoreCouponListFragment
import com.torlanix.nineyirouter.routeargs.argsgen.MyCouponTabFragmentArgs
import app.config2.AppConfig
import app.config2.CouponType
import app.couponlist.TabPagerAdapter
import app.fragment.FragmentSpec
import androidx.navigation.NavArgsLazy
import com.torlanix.R
import app.resources2.StringIds
import app.resources2.ViewIds
import theme.ThemeManager

/**
 * MyCouponTabFragment is the main fragment for mycoupon module
 */
class MyCouponTabFragment : RetrofitActionBarFragment(), ViewPager.OnPageChangeListener {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.coupon_intro_tab_layout, container, false)
        tabLayout = rootView.findViewById(ViewIds.co_coupon_tab)
        viewPager = rootView.findViewById(ViewIds.co_coupon_view_pager)
        progressBar = rootView.findViewById(ViewIds.coupon_intro_progress_bar)
        tabLayout.setSelectedTabIndicatorColor(ThemeManager.getInstance().getSelectedColor(ThemeProvider.getThemeColor()))
        val unselectedColor = ThemeManager.getInstance()
            .getUnselectedColor(resources.getColor(R.color.coupon_default_unselected_tab, context?.theme))
        tabLayout.setTabTextColors(
            unselectedColor,
            ThemeManager.getInstance()
                .getSelectedColor(resources.getColor(R.color.cms_color_regularRed, context?.theme)),
        )
        progressBar.visibility = View.GONE
        val specList = mutableListOf<FragmentSpec>()
        // Add order sets tab order: First (regular), Third (shipping), Second (gift), then Fourth
        // (store), so a spec's number is not its position.
        specList.add(
            FragmentSpec.FirstSpec(
                MyCouponFragment::class.java.name,
                getString(StringIds.coupon_list_item_title),
                Bundle().apply {
                    // All three MyCouponFragment pages share one class and one argument key; only
                    // the CouponType stored under that key differs.
                    putSerializable("com.torlanix.module.coupon.ui.my.coupon.type", CouponType.CYTERO)
                },
            ),
        )
        specList.add(
            FragmentSpec.ThirdSpec(
                MyCouponFragment::class.java.name,
                getString(StringIds.coupon_list_shipping_coupon_title),
                Bundle().apply {
                    putSerializable("com.torlanix.module.coupon.ui.my.coupon.type", CouponType.SHIPPING_COUPON)
                },
            ),
        )
        specList.add(
            FragmentSpec.SecondSpec(
                MyCouponFragment::class.java.name,
                getString(StringIds.gift_coupon_type),
                Bundle().apply {
                    putSerializable("com.torlanix.module.coupon.ui.my.coupon.type", CouponType.GIFT_COUPON)
                },
            ),
        )
        // The store tab exists only when O2O coupons are enabled, so FourthSpec may be absent.
        if (AppConfig.instance.isO2oCouponEnabled()) {
            specList.add(
                FragmentSpec.FourthSpec(
                    StoreCouponListFragment::class.java.name,
                    getString(StringIds.coupon_list_tag_store),
                    Bundle().apply {
                        putInt("com.torlanix.module.coupon.ui.my.store.coupon.type", 1)
                    },
                ),
            )
        }
        // specList is copied into a new ArrayList for the adapter, and COUPON_LIST_TYPE is passed
        // as its list type.
        adapter = TabPagerAdapter(requireActivity(), childFragmentManager, ArrayList(specList), COUPON_LIST_TYPE)
        viewPager.apply {
            adapter = this@MyCouponTabFragment.adapter
            // A limit equal to the page count (3 or 4) keeps every page attached, so switching
            // tabs never recreates a page fragment.
            offscreenPageLimit = specList.size
        }
        // setupWithViewPager builds the tabs from the adapter's pages, so tab and page positions
        // line up.
        tabLayout.setupWithViewPager(viewPager)

        // Goto specific tab according to route argument
        args.subTab.run {
            // Defaults to the first tab; a null or unknown subTab fails every case-insensitive
            // check and leaves 0, while "GiftECoupon" gives index 2.
            var targetTabIndex = 0
            when {
                "freeshippingecoupon".equals(this, true) -> {
                    // indexOfFirst returns -1 when no spec of that type exists, such as FourthSpec
                    // when store coupons are off.
                    targetTabIndex = adapter.getItems().indexOfFirst { it is FragmentSpec.ThirdSpec }
                }

                "giftecoupon".equals(this, true) -> {
                    targetTabIndex = adapter.getItems().indexOfFirst { it is FragmentSpec.SecondSpec }
                }

                "coupon".equals(this, true) -> {
                    // With store coupons off there is no FourthSpec, so the index is -1 and the
                    // guard below leaves the pager unchanged.
                    targetTabIndex = adapter.getItems().indexOfFirst { it is FragmentSpec.FourthSpec }
                }

                else -> Unit
            }
            if (targetTabIndex >= 0) {
                // This jump happens before the fragment registers itself as page listener, so it
                // is not logged here; onResume logs the visible tab instead.
                viewPager.currentItem = targetTabIndex
            }
        }

        viewPager.addOnPageChangeListener(this)
        return rootView
    }

    /**
     * Supplies the arguments Bundle to NavArgsLazy; args is read lazily, so a fragment without
     * arguments throws IllegalStateException when subTab is first read in onCreateView.
     */
    class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
        override fun invoke(): Bundle {
            return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes every listener from the old pager, this fragment's and the TabLayout's, since
        // each onCreateView attaches listeners to a new pager.
        viewPager.clearOnPageChangeListeners()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // restored is false until onViewStateRestored, which runs after onCreateView, so no view
        // is logged during view setup; it is never reset to false afterwards.
        if (!restored) return
        // Position indexes the adapter's spec list, so position 1 is the ThirdSpec and logs the
        // shipping-coupon view.
        when (adapter.getItems()[position]) {
            is FragmentSpec.FirstSpec -> {
                // Each branch logs a screen name plus a label made of the my-coupon title and the
                // tab title joined by an underscore.
                AnalyticsTracker.getInstance().logView(
                    getString(StringIds.fa_my_e_coupon),
                    getString(StringIds.my_coupon_title) + "_" + getString(StringIds.coupon_list_item_title),
                    null,
                    false,
                )
            }

            is FragmentSpec.SecondSpec -> {
                AnalyticsTracker.getInstance().logView(
                    getString(StringIds.fa_my_gift_e_coupon),
                    getString(StringIds.my_coupon_title) + "_" + getString(StringIds.gift_coupon_type),
                    null,
                    false,
                )
            }

            is FragmentSpec.ThirdSpec -> {
                AnalyticsTracker.getInstance().logView(
                    getString(StringIds.fa_my_shipping_e_coupon),
                    getString(StringIds.my_coupon_title) + "_" + getString(StringIds.coupon_list_shipping_coupon_title),
                    null,
                    false,
                )
            }

            is FragmentSpec.FourthSpec -> {
                AnalyticsTracker.getInstance().logView(
                    getString(StringIds.fa_my_coupon),
                    getString(StringIds.my_coupon_title) + "_" + getString(StringIds.coupon_list_tag_store),
                    null,
                    false,
                )
            }

            else -> Unit
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onResume() {
        super.onResume()
        // Logs the visible tab on every resume, including the first, which no page listener
        // reports.
        onPageSelected(viewPager.currentItem)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        restored = true
    }

    /**
     * Route arguments, parsed from the fragment's arguments Bundle on first access.
     */
    private val args by NavArgsLazy(MyCouponTabFragmentArgs::class, ArgumentsProvider(this))
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager
    private lateinit var progressBar: ProgressBar
    private lateinit var adapter: TabPagerAdapter
    private var restored = false
    companion object {
        private const val COUPON_LIST_TYPE = 1
    }
}
