package com.torlanix.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import adapter.FragmentTabAdapter
import com.torlanix.R
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.base.views.toolbartab.SlidingTabLayout

/**
 * Base for a screen of tabs over a ViewPager. A subclass adds its tabs to pagerAdapter, then joins
 * the tab strip to the pager with tabIndicator.setViewPager(viewPager).
 */
abstract class TabPagerFragment : ActionBarFragment(), ViewPager.OnPageChangeListener {

    lateinit var viewPager: ViewPager
    lateinit var tabIndicator: SlidingTabLayout
    lateinit var pagerAdapter: FragmentTabAdapter

    /** Inflates the tab strip and pager and attaches a new adapter to the pager. */
    fun createPagerView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.tab_pager_fragment, container, false)
        tabIndicator = view.findViewById(R.id.tab_pager_tabs)
        viewPager = view.findViewById(R.id.tab_pager_viewpager)
        pagerAdapter = FragmentTabAdapter(childFragmentManager)
        viewPager.adapter = pagerAdapter
        viewPager.addOnPageChangeListener(this)
        return view
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
