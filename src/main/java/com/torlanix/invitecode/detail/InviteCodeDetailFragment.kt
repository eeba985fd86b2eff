/*
 * Shows the detail page for one promotion, identified by a Long taken from the fragment arguments.
 * onAttach stores the host activity and the id, onActivityCreated sets the title and asks the host
 * to initialise its content fragment, and onViewCreated binds the detail LiveData to five text
 * views before fetching with the stored id.
 */
package com.torlanix.invitecode.detail

import analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.base.views.appcompat.ActionBarFragment
import app.invitecode2.InviteCodeDetailObserver
import app.invitecode2.InviteCodeDetailViewModel
import app.invitecode2.fetchDetailData
import kotlinx.coroutines.launch
import com.torlanix.R
import app.resources8.StringResourceIds
import app.resources8.ViewIds

class InviteCodeDetailFragment : ActionBarFragment() {

    /**
     * Stays 0 when there are no arguments or the key is missing; that 0 is still passed to
     * fetchDetailData.
     */
    private var promotionEngineId: Long = 0L

    private val viewModel: InviteCodeDetailViewModel by viewModels()
    /**
     * Set only when the host is a ContentFragmentHolderActivity; onActivityCreated reads it
     * unconditionally, so any other host throws UninitializedPropertyAccessException there.
     */
    private lateinit var actionBarActivity: ContentFragmentHolderActivity

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setActionBarTitle(getString(StringResourceIds.invite_code_detail_page_title))
        actionBarActivity.initContentFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ContentFragmentHolderActivity) {
            actionBarActivity = context
        }
        // Read here because onAttach runs before onViewCreated, so the id is in place before the
        // fetch starts.
        arguments?.let { bundle ->
            promotionEngineId = bundle.getLong(ARG_PROMOTION_ENGINE_ID_PARAMS, 0L)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_invite_code_detail, container, false)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.getInstance().logView(
            getString(StringResourceIds.fa_invite_code_detail),
            getString(StringResourceIds.invite_code_detail_page_title),
            null,
            false,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val title = view.findViewById<TextView>(ViewIds.invite_code_detail_title)

        val timeBetween =
            view.findViewById<TextView>(ViewIds.invite_code_detail_time_between)

        val descTitle = view.findViewById<TextView>(ViewIds.invite_code_detail_desc)


        val rules = view.findViewById<TextView>(ViewIds.invite_code_detail_rules)

        val inviteRules =
            view.findViewById<TextView>(ViewIds.invite_code_detail_inviter_rules)

        // The observer is tied to viewLifecycleOwner and is removed with the view; it also
        // receives the fragment itself.
        viewModel.detail.observe(
            viewLifecycleOwner,
            InviteCodeDetailObserver(title, timeBetween, descTitle, rules, this, inviteRules)
        )
        // Launched in viewModelScope, so the fetch survives the view going away and is cancelled
        // only when the ViewModel is cleared.
        viewModel.viewModelScope.launch {
            viewModel.fetchDetailData(promotionEngineId)
        }
    }

    companion object {
        /**
         * Key under which the arguments bundle must hold the Long id that onAttach reads.
         */
        private const val ARG_PROMOTION_ENGINE_ID_PARAMS =
            "com.torlanix.invitecode.detail.InviteCodeDetailFragment.PromotionEngineId"
    }
}
