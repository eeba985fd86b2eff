/*
 * Shows a two-tab pager for one reward activity's points, feeding the tab pages from two separate
 * fetches keyed by args.activityId. The point detail is fetched once per view in onViewCreated,
 * while the member's points are fetched again on every resume and onUpdate. Two flags record which
 * fetch has succeeded, and whichever result arrives second posts onLoad on the pager, so pages
 * receive data only when both are present. Page switches are logged to analytics once view state
 * has been restored.
 */
package com.torlanix.reward

import adapter.FragmentTabAdapter
import analytics.AnalyticsTracker
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.api.url.ApiErrorCode
import apiclient.memberRewardPointFetch
import apiclient.rewardPointDetailFetch
import app.rewardpoint.RewardPointCallback
import com.torlanix.activity.TabPagerFragment
import com.torlanix.base.router.args.RewardPointTabFragmentArgs
import com.torlanix.data.model.reward.MemberRewardPointDatum
import com.torlanix.data.model.reward.MemberRewardPointRoot
import com.torlanix.data.model.reward.RewardPointDetailDatum
import com.torlanix.data.model.reward.RewardPointDetailRoot
import com.torlanix.reward.giftdetail.RewardGiftDetailFragment
import com.torlanix.reward.mypoint.RewardMyPointFragment
import app.errorhandling.ErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.cache.gh.NavigationHelper
import app.resources8.StringResourceIds

class RewardPointTabFragment : TabPagerFragment(), RewardPointCallback {
    
    private var pointDetailRoot: RewardPointDetailRoot? = null
    private var memberPointRoot: MemberRewardPointRoot? = null
    
    /**
     * Set only when a fetch returns API0001 with a non-null datum, and cleared in onCreateView, so
     * a recreated view waits for fresh results.
     */
    private var isDetailLoaded = false
    private var isMemberPointLoaded = false
    /**
     * Set in onViewStateRestored and never cleared, so page selections before that point are not
     * logged.
     */
    private var isRestored = false
    
    private val args: RewardPointTabFragmentArgs by navArgs()
    
    /**
     * onLoad finds implementers by scanning childFragmentManager, so a tab page not attached at
     * that moment receives nothing.
     */
    interface RewardPointSelectListener {
        fun onRewardPointSelected(memberRewardPointDatum: MemberRewardPointDatum, data: RewardPointDetailDatum)
    }
    
    companion object {
        /**
         * Position of the my-point tab, the first tab added in onActivityCreated; position 1 is
         * the gift detail tab.
         */
        private const val defaultIndex = 0
    }
    
    override fun onUpdate() {
        reloadData()
    }
    
    private fun reloadData() {
        // Cleared before fetching so a detail result arriving meanwhile does not push stale member
        // points; it stays false if this fetch fails.
        isMemberPointLoaded = false
        lifecycleScope.launch {
            try {
                val memberPointResult = withContext(Dispatchers.IO) {
                    memberRewardPointFetch(args.activityId)
                }
                
                if (ApiErrorCode.from(memberPointResult.returnCode) == ApiErrorCode.API0001 &&
                    memberPointResult.datum != null) {
                    memberPointRoot = memberPointResult
                    isMemberPointLoaded = true
                    // If the detail already arrived, this result completes the pair; otherwise
                    // onViewCreated triggers onLoad once the detail lands.
                    if (isDetailLoaded) {
                        // Defers onLoad to the pager's message queue instead of calling it inside
                        // the coroutine.
                        viewPager.post(this@RewardPointTabFragment::onLoad)
                    }
                }
            } catch (e: Throwable) {
                // Failures leave isMemberPointLoaded false, so onLoad is not run for this attempt.
                ErrorHandler.handleError(e)
            }
        }
    }
    
    // Passes the loaded point data to the tab pages that listen for it.
    private fun onLoad() {
        // A null here means that fetch has not succeeded yet, so no page is notified.
        val memberDatum = memberPointRoot?.datum ?: return
        val detailDatum = pointDetailRoot?.datum ?: return
        childFragmentManager.fragments
            .filterIsInstance<RewardPointSelectListener>()
            .forEach { it.onRewardPointSelected(memberDatum, detailDatum) }
    }
    
    override fun onActivityCreated(savedInstanceState: android.os.Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Insertion order fixes tab positions: my point at 0, gift detail at 1, matching
        // onPageSelected.
        pagerAdapter.tabs.add(
            FragmentTabAdapter.TabInfo(
                RewardMyPointFragment::class.java,
                null,
                getString(StringResourceIds.reward_mypoint)
            )
        )
        pagerAdapter.notifyDataSetChanged()
        pagerAdapter.tabs.add(
            FragmentTabAdapter.TabInfo(
                RewardGiftDetailFragment::class.java,
                null,
                getString(StringResourceIds.reward_giftdetail)
            )
        )
        pagerAdapter.notifyDataSetChanged()
        pagerAdapter.notifyDataSetChanged()
        // Bound after both tabs exist so the indicator shows both.
        tabIndicator.setViewPager(viewPager)
    }
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ) =
        createPagerView(inflater, container, savedInstanceState).also {
            isDetailLoaded = false
            isMemberPointLoaded = false
        }
    
    override fun onPageSelected(position: Int) {
        if (isRestored) {
            when (position) {
                defaultIndex -> AnalyticsTracker.getInstance()
                    .logView(
                        getString(StringResourceIds.fa_location_point_check),
                        pointDetailRoot?.datum?.name,
                        args.activityId.toString(),
                        false
                    )
                1 -> AnalyticsTracker.getInstance()
                    .logView(
                        getString(StringResourceIds.fa_location_point_gift_list),
                        pointDetailRoot?.datum?.name,
                        args.activityId.toString(),
                        false
                    )
            }
        }
    }
    
    override fun onResume() {
        super.onResume()
        // Member points are refetched on each resume, unlike the detail, which loads once per
        // view.
        reloadData()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        lifecycleScope.launch {
            try {
                val pointDetailResult = withContext(Dispatchers.IO) {
                    rewardPointDetailFetch(args.activityId)
                }
                
                if (ApiErrorCode.from(pointDetailResult.returnCode) == ApiErrorCode.API0001 &&
                    pointDetailResult.datum != null) {
                    pointDetailRoot = pointDetailResult
                    isDetailLoaded = true
                    
                    // The name can still be null even though datum is not, giving an empty title.
                    val activityName = pointDetailResult.datum?.name ?: ""
                    // The fragment may have been detached while the fetch ran, so the title is set
                    // only while it is added.
                    if (isAdded) {
                        setActionBarTitle(activityName)
                    }
                    // isDetailLoaded is always true here, so this effectively waits for the member
                    // points fetch.
                    if (isDetailLoaded && isMemberPointLoaded) {
                        viewPager.post(this@RewardPointTabFragment::onLoad)
                    }
                } else {
                    // Any code other than API0001, or a null datum, shows a dialog that cannot be
                    // dismissed except through OK, which opens the main activity.
                    AlertDialog.Builder(activity).apply {
                        setMessage(pointDetailResult.message)
                        setPositiveButton(StringResourceIds.ok) { _, _ ->
                            NavigationHelper.openMainActivity(requireActivity())
                        }
                        setCancelable(false)
                        show()
                    }
                }
            } catch (e: Throwable) {
                // The detail flag stays false on failure, so later member point results never
                // trigger onLoad.
                ErrorHandler.handleError(e)
            }
        }
    }
    
    override fun onViewStateRestored(savedInstanceState: android.os.Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        isRestored = true
    }
}
