/*
 * Loads the promotion tab list once per fragment instance and hands it to a SwitchObserver, which
 * is tied to the view's lifecycle. A progress bar covers the load. The tab indicator and text
 * colours are taken from ThemeManager. Each page selection logs an analytics view, and most tabs
 * also log a change-tab event. onResume replays the current page so that returning to the screen
 * logs it again.
 */
package com.torlanix.module.promotion.ui.list

import com.torlanix.R
import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kotlinx.coroutines.CancellationException
import apiclient.WebApiClient
import com.torlanix.data.model.promotion.PromotionTab
import app.config2.AppConfig
import app.errorhandling.ErrorHandler
import theme.ThemeManager
import app.viewmodel.SwitchObserver

class PromoteTabFragment : PromoteTabPagerFragment() {

    /**
     * Set once onViewStateRestored has run. Until then onPageSelected logs nothing, so page
     * callbacks that come earlier produce no analytics.
     */
    private var viewStateRestored = false

    /**
     * This is a fragment field rather than view state, so it survives view recreation. When the
     * view is rebuilt after the load has finished, the progress bar is not shown again.
     */
    private var tabListLoadEnded = false

    private val tabListLiveData: LiveData<List<PromotionTab>> = liveData {
        try {
            val maxTry = AppConfig.maxRetryCount
            val data = WebApiClient.getPromotionTabList(maxTry).data
            emit(data?.tabList ?: emptyList())
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            ErrorHandler.handleError(t)
        } finally {
            // Runs on success, on a handled error and on cancellation, so the bar is always hidden
            // when the block exits.
            progressBar.visibility = View.GONE
        }
        tabListLoadEnded = true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Shown before observing while loading has not ended; the liveData block hides it again
        // when loading finishes.
        if (!tabListLoadEnded) progressBar.visibility = View.VISIBLE

        tabLayout.setSelectedTabIndicatorColor(
                ThemeManager.getInstance().getThemeColor(resources.getColor(
                R.color.cms_color_regularRed, context?.theme)))

        tabLayout.setTabTextColors(
                ThemeManager.getInstance().getThemeColorInt(resources.getColor(
                R.color.cms_color_black_20, context?.theme)),
                ThemeManager.getInstance().getThemeColor(resources.getColor(
                R.color.cms_color_regularRed, context?.theme)))

        // Using viewLifecycleOwner ends the observation with the view, not with the fragment.
        tabListLiveData.observe(viewLifecycleOwner, SwitchObserver(this))
    }


    override fun onPageSelected(position: Int) {
        if (viewStateRestored) {
            when (val selectedFragment = pagerAdapter.getItem(position)) {
                is PromotionDiscountNewestListFragment -> {
                    AnalyticsTracker.getInstance().trackEventWithLabel(
                        getString(R.string.ga_category_promotion_discount_list),
                        getString(R.string.ga_action_promotion_discount_list_change_tab),
                        getString(R.string.ga_label_promotion_discount_list_newest_tab))
                    AnalyticsTracker.getInstance().logView(
                        getString(R.string.fa_promotion_list),
                        getString(R.string.promotion_discount_actionbar_title),
                        getString(R.string.fa_promotion_list_tab_new),
                        false)
                }
                is PromotionDiscountComingToEndListFragment -> {
                    AnalyticsTracker.getInstance().trackEventWithLabel(
                        getString(R.string.ga_category_promotion_discount_list),
                        getString(R.string.ga_action_promotion_discount_list_change_tab),
                        getString(R.string.ga_label_promotion_discount_list_coming_to_end_tab))
                    AnalyticsTracker.getInstance().logView(
                        getString(R.string.fa_promotion_list),
                        getString(R.string.promotion_discount_actionbar_title),
                        getString(R.string.fa_promotion_list_tab_come_to_end),
                        false)
                }
                is PromotionDiscountCrmLoyaltyFragment -> {
                    AnalyticsTracker.getInstance().trackEventWithLabel(
                        getString(R.string.ga_category_promotion_discount_list),
                        getString(R.string.ga_action_promotion_discount_list_change_tab),
                        getString(R.string.ga_label_promotion_discount_list_member_loyalty_tab))
                    AnalyticsTracker.getInstance().logView(
                        getString(R.string.fa_promotion_list),
                        getString(R.string.promotion_discount_actionbar_title),
                        getString(R.string.fa_promotion_list_tab_crm),
                        false)
                }
                is PromotionRegionDiscountListFragment -> {
                    AnalyticsTracker.getInstance().logView(
                        getString(R.string.fa_promotion_list),
                        getString(R.string.promotion_discount_actionbar_title),
                        getString(R.string.fa_promotion_list_tab_region),
                        false)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Yields 0 when viewPager or its adapter is null. For example, a pager with 3 tabs that is
        // on item 2 re-logs the third tab.
        val adapterCount: Int = viewPager?.run { adapter?.count ?: 0 } ?: 0
        if (adapterCount > 0) {
            onPageSelected(viewPager?.currentItem ?: 0)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        viewStateRestored = true
    }
}
