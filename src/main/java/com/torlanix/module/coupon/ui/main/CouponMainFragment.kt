/*
 * Builds the coupon area screen: a TabLayout with one tab per CouponTab value, styled through
 * ThemeManager and forced to 16dp tab text. The activity-scoped CouponMainViewModel's
 * stateLiveData is observed through a SwitchObserver for this fragment, and tab selections go to a
 * CouponTabSelectListener that receives the same tab list. openTab turns a CouponTab into a route
 * path and navigates there through NyRouter unless a fragment tagged with that path is already
 * resumed.
 */
package com.torlanix.module.coupon.ui.main

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.torlanix.base.views.appcompat.RetrofitActionBarFragment
import com.torlanix.module.coupon.ui.CouponTab
import coupon.main.ClearStateInterceptor
import coupon.main.CouponMainViewModel
import coupon.main.CouponRouteInfoConfigurer
import coupon.main.CouponTabSelectListener
import app.presenter.CouponDestination
import app.viewmodel.SwitchObserver
import com.torlanix.R
import app.resources2.StringIds
import app.resources2.ViewIds
import app.resources5.NyRouter
import theme.ThemeManager

/**
 * CouponMainFragment is the main fragment for coupon module
 */
class CouponMainFragment : RetrofitActionBarFragment() {

    internal lateinit var viewModel: CouponMainViewModel

    internal lateinit var mTabLayout: TabLayout

    internal val route = CouponDestination(CouponTab.CouponList, "cytero")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.coupon_main_fragment, container, false)

        // Scoped to the activity, so the same ViewModel instance is shared with other fragments of
        // that activity and outlives this fragment's view.
        viewModel = ViewModelProvider(requireActivity()).get(CouponMainViewModel::class.java)
        // The order of values() fixes tab positions: tab i is created from tabs[i], and the
        // listener gets the same list, so position i maps back to tabs[i].
        val tabs = CouponTab.values().toList()

        setActionBarTitle(StringIds.coupon_area)

        mTabLayout = view.findViewById<TabLayout>(ViewIds.coupon_main_tab).apply {
            // Color 0 is fully transparent, so the selected tab shows no indicator line.
            setSelectedTabIndicatorColor(0)
            setTabTextColors(
                ThemeManager.getInstance().getUnselectedColor(0xFFB2B2B2.toInt()),
                ThemeManager.getInstance()
                    .getSelectedColor(resources.getColor(R.color.cms_color_regularRed, context?.theme)),
            )
        }

        // Bound to the view lifecycle, so it is dropped when the view is destroyed; LiveData
        // delivers only once the view is started, after the tabs below have been added.
        viewModel.stateLiveData.observe(viewLifecycleOwner, SwitchObserver(this))
        tabs.forEach {
            mTabLayout.addTab(mTabLayout.newTab().setText(getString(it.titleId)))
        }
        mTabLayout.addOnTabSelectedListener(CouponTabSelectListener(this, tabs))

        // Setup tab for auto size text
        val tabChildCount = (mTabLayout.getChildAt(0) as ViewGroup).childCount
        // The TabLayout's first child is treated as the strip holding one ViewGroup per tab, and
        // only each tab's direct TextView children get auto-size text.
        for (index in 0 until tabChildCount) {
            ((mTabLayout.getChildAt(0) as ViewGroup)
                .getChildAt(index) as ViewGroup).run {
                for (indexInGroup in 0 until childCount) {
                    (getChildAt(indexInGroup) as? TextView)?.apply {
                        // With a single 16dp preset, auto-sizing has only that one size to pick.
                        TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(
                            this,
                            intArrayOf(16),
                            TypedValue.COMPLEX_UNIT_DIP,
                        )
                    }
                }
            }
        }

        return view
    }

    companion object {
        private const val DEFAULT_TAB_INDEX = 0

        fun openTab(fragment: CouponMainFragment, data: CouponTab) {
            // The route string doubles as the fragment tag to look up and the path to resolve.
            val path = fragment.requireContext().getString(data.routeId)
            val existing = fragment.activity?.supportFragmentManager?.findFragmentByTag(path)
            // Skip navigation while the target page is already resumed
            if (existing?.isResumed != true) {
                NyRouter.getInstance().resolvePath(path)
                    .withExtras(CouponRouteInfoConfigurer(path, data, fragment))
                    .navigate(fragment.requireActivity(), ClearStateInterceptor(fragment))
            }
        }
    }
}
