/*
 * The fragment keeps its own items list as the adapter's backing data and fills it from the view
 * model's rewardPoints LiveData. onCreateView wires the recycler and subscribes to that LiveData.
 * onViewCreated then starts the fetch, so the observer is already in place when a result arrives.
 * A tapped row routes to the point tab page with that activity's id.
 */
package com.torlanix.reward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.reward.RewardPointAdapter
import app.route.args.CouponRouteFactory
import com.torlanix.R
import com.torlanix.base.router.args.RewardPointTabFragmentArgs
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.data.model.reward.RewardPointList
import router2.routeToContentFull

/**
 * The member's list of reward point activities (the member zone's reward point item): a row opens that
 * activity's point page (RewardPointTabFragment) on its first tab.
 */
class RewardPointListFragment : ActionBarFragment(), RewardPointAdapter.OnRewardClickListener {

    private val viewModel: RewardPointListViewModel by viewModels()
    /**
     * Refilled in place on each result, so the adapter keeps the same list reference and only
     * needs notifyDataSetChanged.
     */
    private val items = ArrayList<RewardPointList>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.rewardpoint_list_fragment, container, false)
        val adapter = RewardPointAdapter(items, this)
        v.findViewById<RecyclerView>(R.id.reward_recyclerview).run {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        val emptyView = v.findViewById<View>(R.id.rewardpointlistfragment_emptyview)
        // The view model posts a list only for API0001, so a failed load leaves the rows and the
        // empty view as they were; a successful empty list shows the empty view.
        viewModel.rewardPoints.observe(viewLifecycleOwner) { list ->
            items.clear()
            items.addAll(list)
            adapter.notifyDataSetChanged()
            emptyView.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        }
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every new view, so coming back from the back stack reloads the list.
        viewModel.fetchRewardPoints()
    }

    override fun onResume() {
        super.onResume()
        setActionBarTitle(R.string.brivanor_reward_point_title)
        sendGaScreenName(getString(R.string.ga_screen_name_reward_point))
    }

    override fun onRewardClick(reward: RewardPointList) {
        // The args bundle carries the activity id and tab index 0.
        CouponRouteFactory.routeToContentFull(
            "com.torlanix.base.router.args.RewardPointTabFragment",
            RewardPointTabFragmentArgs(reward.id, 0).toBundle()
        ).navigate(requireActivity(), null)
    }
}
