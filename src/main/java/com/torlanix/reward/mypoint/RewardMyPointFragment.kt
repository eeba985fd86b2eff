/*
 * Shows a member's reward-point progress as a grid, with a date-range row, one cell per point up
 * to a cap, and a balance row, plus a bottom button that opens the gift list. A parent tab
 * delivers member and detail data through onRewardPointSelected. That method rebuilds the local
 * items list, copies it into the adapter and sets the button's state. The grid's span lookup reads
 * the same local list, so its positions line up with the adapter's rows. Pull-to-refresh asks the
 * parent to update, and the spinner is stopped when data is next delivered.
 */
package com.torlanix.reward.mypoint

import analytics.AnalyticsTracker
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.torlanix.base.views.appcompat.PullToRefreshFragmentV3
import com.torlanix.data.model.reward.MemberRewardPointDatum
import com.torlanix.data.model.reward.RewardPointDetailDatum
import com.torlanix.reward.RewardPointTabFragment
import databinding.MypointRecycleviewLayoutBinding
import app.format.DateFormats
import com.torlanix.R
import rewardpointdata.TimeItem as DateRangeItem
import rewardpointdata.PointItem as GiftItem
import rewardpointdata.BottomTextItem as PointBalanceItem
import rewardpointdata.RewardPointItem as RewardListItem
import app.rewardpoint.RewardPointAdapter
import app.rewardpoint.RewardPointCallback
import app.rewardpoint.SpacingDecoration
import colors.ThemeProvider
import app.cache.gh.AppUtils
import app.cache.gh.NavigationHelper
import java.util.ArrayList
import java.util.Date

class RewardMyPointFragment : PullToRefreshFragmentV3(), RewardPointTabFragment.RewardPointSelectListener,
    View.OnClickListener {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Keeps its own list of rows, which is replaced with a copy of the fragment's items list on
     * each delivery.
     */
    private val adapter = RewardPointAdapter()
    /**
     * Rows in display order, rebuilt from scratch on each delivery and also read by the span
     * lookup in onCreateView.
     */
    private val items = mutableListOf<RewardListItem>()

    /**
     * Both stay null until the first delivery, and onClick and getRemainingPoints return early
     * while either is missing.
     */
    var detailData: RewardPointDetailDatum? = null
    var memberData: MemberRewardPointDatum? = null

    override fun onRewardPointSelected(
        memberData: MemberRewardPointDatum,
        detailData: RewardPointDetailDatum
    ) {
        this.detailData = detailData
        this.memberData = memberData

        detailData?.let {
            // Each of the four dates is built from a millisecond value and formatted the same way,
            // then the dates are joined in pairs with a tilde into the collect range and the
            // exchange range.
            val start = AppUtils.formatDate(Date(it.startDate.timeLong), DateFormats.getDateFormatYyyyMmDd())
            val end = AppUtils.formatDate(Date(it.endDate.timeLong), DateFormats.getDateFormatYyyyMmDd())
            val exchangeStart = AppUtils.formatDate(Date(it.exchangeStartDate.timeLong), DateFormats.getDateFormatYyyyMmDd())
            val exchangeEnd = AppUtils.formatDate(Date(it.exchangeEndDate.timeLong), DateFormats.getDateFormatYyyyMmDd())
            val takeDate = "$start~$end"
            val exchangeDate = "$exchangeStart~$exchangeEnd"
            // Clearing first makes each delivery replace the rows rather than append to them.
            items.clear()
            items.add(DateRangeItem(takeDate, exchangeDate))

            if (this.detailData != null && memberData != null) {
                val memberPoint = memberData.memberRewardPoint

                val gift = detailData!!.rewardPointGiftLists
                val maxPoint = gift.lastOrNull()
                // The last cell is the larger of the member's points and the last gift's point,
                // capped at 50, so 30 points with a last gift at 80 gives 80, which is cut to 50.
                val maxValue = maxOf(memberPoint, maxPoint?.point ?: 0).let { dirty ->
                    if(dirty > 50) {
                        50
                    } else {
                        dirty
                    }
                }
                // The date row already sits at index 0, so items.size is 1 here and cells run from
                // point 1 to maxValue inclusive, which gives 50 cells in the capped case. A cell
                // is marked reached when its point is at or below the member's points. Only cells
                // whose point equals some gift's point get the click handler, which routes to
                // onClick, and the gift list.
                for (i in items.size..maxValue) {
                    items.add(
                        GiftItem(
                            i,
                            i <= memberData.memberRewardPoint,
                            gift.any { item ->
                                item.point == i
                            },
                            if (gift.any { item ->
                                item.point == i
                            }) { { this.onClick(binding!!.rewardBottomButtonLayout) } } else null,
                            if (gift.any { item ->
                                item.point == i
                            }) gift else null
                        )
                    )
                }

                // The balance row always closes the list, after the cells.
                items.add(
                    PointBalanceItem(memberData.memberRewardPoint)
                )
            }
            // The adapter gets a copy rather than the fragment's own list, and its contents are
            // swapped in place before the full redraw.
            val newItems = ArrayList(items)
            adapter.items.clear()
            adapter.items.addAll(newItems)
            adapter.notifyDataSetChanged()
            adapter.notifyDataSetChanged()
        }

        binding!!.rewardBottomButtonLayout.setOnClickListener(this)

        // A result of zero or below means the member has reached the first gift's point, so the
        // button is enabled in the theme color. Otherwise the button is greyed and not clickable,
        // and the text shows the shortfall: a first gift at 10 with 7 points gives 3.
        if (getRemainingPoints()?.let { it <= 0 } == true) {
            binding!!.bottomText.setText(R.string.reward_bottom_text)
            binding!!.bottomText.setTextColor(Color.WHITE)
            binding!!.rewardBottomButtonLayout.isClickable = true
            binding!!.rewardBottomButtonLayout.setBackgroundColor(ThemeProvider.getThemeColor())
        } else {
            binding!!.bottomText.text = getString(R.string.reward_bottom_text_notenough).format(getRemainingPoints())
            binding!!.bottomText.setTextColor(resources.getColor(R.color.reward_bottom_text, null))
            binding!!.rewardBottomButtonLayout.isClickable = false
            binding!!.rewardBottomButtonLayout.setBackgroundColor(resources.getColor(R.color.reward_bottom_background, null))
        }

        // Only touches the spinner for a refresh that onRefresh started.
        if (isRefreshing) {
            swipeRefreshLayout?.let {
                it.isRefreshing = false
                isRefreshing = false
            }
        }
    }
    /**
     * Returns the points still needed for the first gift in the list. Returns null when either
     * data object or the first gift entry is missing.
     */
    fun getRemainingPoints(): Int? {
        val memberPoint = memberData?.memberRewardPoint ?: return null
        val giftPoint = detailData?.rewardPointGiftLists?.firstOrNull()?.point ?: return null

        return giftPoint - memberPoint
    }

    /**
     * The view argument is not read, so the bottom button and the gift cells both log an analytics
     * event and then open the same gift-list screen.
     */
    override fun onClick(view: View) {
        if (memberData == null) return
        if (detailData == null) return

        AnalyticsTracker.getInstance().trackEventWithLabel(
            getString(R.string.ga_category_reward_point),
            getString(R.string.ga_action_btn_press),
            getString(R.string.ga_label_location_reward_free_gift)
        )
        NavigationHelper.openRewardPointGiftList(
            requireActivity(),
            memberData!!.memberRewardPoint,
            detailData!!.rewardPointGiftLists,
            getString(R.string.reward_all_choose_gift_title_text),
            detailData!!.id
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.mypoint_recycleview_layout, container, false)

        binding = MypointRecycleviewLayoutBinding.bind(view).apply {
            // Five columns: the lookup below gives point cells one column and other rows the full
            // width, and any position beyond the local list gets one column.
            val layoutManager = GridLayoutManager(activity, 5)
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // items of type 1 take a single column, all other rows span the full width
                    return if (items.size > position && items[position].type != 1) {
                        5
                    } else {
                        1
                    }
                }
            }

            mypointRecyclerview.apply {
                addItemDecoration(SpacingDecoration())
                this.layoutManager = layoutManager
                adapter = this@RewardMyPointFragment.adapter
            }

            rewardBottomButtonLayout.setBackgroundColor(ThemeProvider.getThemeColor())

            // swipeRefreshLayout is assigned before setupRefreshLayout is called, and the same
            // reference is used later to stop the spinner.
            swipeRefreshLayout = ptrLayout
            setupRefreshLayout()
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // After this, the binding!! calls in the other methods need a new view to be created.
        binding = null
    }

    /**
     * Only sets the flag and asks the parent, when it implements RewardPointCallback, to update,
     * and the spinner is stopped in onRewardPointSelected.
     */
    override fun onRefresh() {
        isRefreshing = true
        (parentFragment as? RewardPointCallback)?.onUpdate()
    }
    override fun onStart() {
        super.onStart()
        // Reports the screen name each time the fragment starts.
        sendGaScreenName(getString(R.string.ga_screen_name_reward_my_point))
    }

    private var isRefreshing = false
    private var binding: MypointRecycleviewLayoutBinding? = null
}
