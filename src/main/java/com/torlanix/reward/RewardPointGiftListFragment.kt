package com.torlanix.reward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.cache.gh.NavigationHelper
import app.reward.RewardGiftAdapter
import com.torlanix.R
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.data.model.reward.RewardPointGiftList
import pelsato.binding.RelativeRootBinding

/**
 * The gifts a member may choose for their reward points (NavigationHelper.openRewardPointGiftList):
 * gifts costing no more than the member's points can be exchanged, which opens the exchange at the
 * store (the location wizard) for that gift.
 */
class RewardPointGiftListFragment : ActionBarFragment(), RewardGiftAdapter.OnExchangeClickListener {

    private var myPoint = 0
    private var activityId = 0
    private var title: String? = null
    private var gifts: ArrayList<RewardPointGiftList> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            myPoint = it.getInt("reward.point.gift.list.mypoint")
            gifts = it.getParcelableArrayList("reward.point.gift.list.data") ?: ArrayList()
            title = it.getString("reward.point.gift.list.title")
            activityId = it.getInt("reward.point.activity.id")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.reward_gift_list_recycleview_layout, container, false)
        val binding = RelativeRootBinding.bind(v)
        binding.rewardDetailRecyclerview.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = RewardGiftAdapter(gifts, myPoint, this@RewardPointGiftListFragment)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setActionBarTitle(title)
    }

    /**
     * openRewardLocationWizard takes the barcode in its rewardPoint slot and the barcode type in
     * its barCode slot, as the gift detail list passes them.
     */
    override fun onExchange(rewardPointGiftList: RewardPointGiftList) {
        val context = context ?: return
        NavigationHelper.openRewardLocationWizard(
            context,
            rewardPointGiftList.id,
            rewardPointGiftList.name.orEmpty(),
            rewardPointGiftList.imageUrl.orEmpty(),
            rewardPointGiftList.barCode.orEmpty(),
            rewardPointGiftList.barCodeTypeDef.orEmpty(),
            activityId
        )
    }
}
