/*
 * Shows one reward point program as a scrolling list: a header row with the program's name,
 * description, take and exchange date ranges, note and store list, then one row per gift. The data
 * arrives through the selection callback from the reward point tab. The callback builds a fresh
 * list and replaces the adapter's items. The adapter is created with the fragment and attached in
 * onCreateView, so a selection that arrives before the view exists still fills it.
 */
package com.torlanix.reward.giftdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.data.model.reward.MemberRewardPointDatum
import com.torlanix.data.model.reward.RewardPointDetailDatum
import com.torlanix.reward.RewardPointTabFragment

import pelsato.binding.RelativeRootBinding
import app.format.DateFormats
import giftadapter.RewardGiftAdapter
import giftitem.RewardGiftDetailHeaderItem
import giftitem.RewardGiftItem
import com.torlanix.R
import app.cache.gh.AppUtils

import java.util.ArrayList
import java.util.Date

class RewardGiftDetailFragment : ActionBarFragment(),
        RewardPointTabFragment.RewardPointSelectListener {

    companion object {
        /**
         * Index the header is inserted at; the list is empty at that point, so 0 puts the header
         * first.
         */
        @JvmField
        val initialCount = 0
    }

    /**
     * One adapter for the fragment's lifetime: onCreateView attaches it to the RecyclerView and
     * each selection swaps its items.
     */
    private val adapter = RewardGiftAdapter()

    override fun onRewardPointSelected(
        memberPoint: MemberRewardPointDatum,
        rewardPoint: RewardPointDetailDatum
    ) {
        rewardPoint?.let { point ->
            val startDate = AppUtils.formatDate(
                Date(point.startDate.timeLong),
                DateFormats.getDateFormatYyyyMmDd()
            )
            // All four dates go through the same DateFormats pattern, so both ranges read alike.
            val endDate =
                AppUtils.formatDate(
                    Date(point.endDate.timeLong),
                    DateFormats.getDateFormatYyyyMmDd()
                )
            val exchangeStartDate = AppUtils.formatDate(
                Date(point.exchangeStartDate.timeLong),
                DateFormats.getDateFormatYyyyMmDd()
            )
            val exchangeEndDate =
                AppUtils.formatDate(
                    Date(point.exchangeEndDate.timeLong),
                    DateFormats.getDateFormatYyyyMmDd()
                )
            // Each range joins start and end with "~", so a start of "A" and an end of "B" give
            // "A~B". The same pair feeds the header and its exchange listener.
            val dateRange = DateRangePair("$startDate~$endDate", "$exchangeStartDate~$exchangeEndDate")
            val items = point.rewardPointGiftLists
            val list: MutableList<Any> = ArrayList()

            list.add(
                initialCount,
                RewardGiftDetailHeaderItem(
                    point.name,
                    point.description,
                    dateRange.takeDate,
                    dateRange.exchangeDate,
                    point.note,
                    point.rewardPointStoreLists,
                    ExchangeClickListener(this, point, dateRange)
                )
            )

            // A gift is marked affordable when the member's points are at least its cost. With 120
            // points a 100-point gift is true and a 150-point gift is false. A null member count
            // is treated as 0.
            items?.map {
                val rewardGiftItem = RewardGiftItem(
                    it.name,
                    it.imageUrl,
                    it.point,
                    (memberPoint?.memberRewardPoint ?: 0) >= it.point,
                    ExchangeClickListener(this, it, point),
                    it.barCode,
                    it.barCodeTypeDef
                )
                list.add(rewardGiftItem)
            }

            // The list is copied into a new ArrayList before it is handed to the adapter.
            adapter.setItems(ArrayList(list))
        }
        // Runs after every callback, outside the let block.
        adapter.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.reward_gift_list_recycleview_layout, container, false)
        val binding = RelativeRootBinding.bind(v)
        binding.rewardDetailRecyclerview.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = this@RewardGiftDetailFragment.adapter
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        sendGaScreenName(getString(R.string.ga_screen_name_reward_gift_detail))
    }

    /**
     * Holds the two formatted "start~end" strings: the take period and the exchange period.
     */
    inner class DateRangePair(val takeDate: String, val exchangeDate: String)
}
