/*
 * Shows a member's invite code records as two counters above a two-tab pager. It builds a
 * PagedViewModel through PagedViewModelFactory, binds that model's two count LiveData to the
 * counters and its two paged lists to one MultiTypeListAdapter, and lets a TabLayoutMediator title
 * the tabs by position. On attach it keeps the host when that host is a
 * ContentFragmentHolderActivity, so the content fragment can be set up once the activity is
 * created. Every resume logs a screen view.
 */
package com.torlanix.invitecode.record

import analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.invite.PagedListObserver
import app.resources8.StringResourceIds
import app.resources8.ViewIds
import cms.buyagain.MultiTypeListAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.R
import com.torlanix.base.views.appcompat.ActionBarFragment
import viewmodel.PagedViewModel
import viewmodel.PagedViewModelFactory

/**
 * The invite code records: the counts of processing and completed invitations on top, and the two
 * record lists (processing first, then completed) as tabs of one pager.
 */
class InviteCodeRecordFragment : ActionBarFragment() {

    private lateinit var viewModel: PagedViewModel
    /**
     * Stays null when the host is any other activity, and then initContentFragment is skipped.
     */
    private var actionBarActivity: ContentFragmentHolderActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ContentFragmentHolderActivity) {
            actionBarActivity = context
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setActionBarTitle(getString(StringResourceIds.invite_code_record_list_title))
        actionBarActivity?.initContentFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_invite_code_record, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Type 0 of the factory builds the record view model on InviteCodeRecordRepo.
        viewModel = ViewModelProvider(this, PagedViewModelFactory(requireContext(), 0))
            .get(PagedViewModel::class.java)

        // A count that is still null is written as 0, so neither counter ever shows the word null.
        val processingNumber = view.findViewById<TextView>(ViewIds.invite_code_record_summary_processing_number)
        val completeNumber = view.findViewById<TextView>(ViewIds.invite_code_record_summary_complete_number)
        // processingCount is the repo's processing count, completeCount its completed count.
        viewModel.processingCount.observe(viewLifecycleOwner) { processingNumber.text = (it ?: 0).toString() }
        viewModel.completeCount.observe(viewLifecycleOwner) { completeNumber.text = (it ?: 0).toString() }

        // Invite mode of the adapter: page 0 shows the processing list, page 1 the completed list.
        val adapter = MultiTypeListAdapter(requireContext())
        val viewPager = view.findViewById<ViewPager2>(ViewIds.invite_code_record_view_pager)
        // The adapter must be set before attach() below, because TabLayoutMediator.attach throws
        // when the pager has no adapter.
        viewPager.adapter = adapter
        // Position 0 gets the processing title and every other position gets the completed title;
        // with two pages, that makes position 1 the completed tab.
        TabLayoutMediator(view.findViewById<TabLayout>(ViewIds.invite_code_record_tab), viewPager) { tab, position ->
            tab.text = getString(
                if (position == 0) StringResourceIds.invite_code_record_processing_list_title
                else StringResourceIds.invite_code_record_complete_list_title
            )
        }.attach()

        // firstPagedList feeds page 0 and secondPagedList feeds page 1. Swapping the indices would
        // put each list under the other tab's title.
        viewModel.firstPagedList.observe(viewLifecycleOwner, PagedListObserver(adapter, 0))
        viewModel.secondPagedList.observe(viewLifecycleOwner, PagedListObserver(adapter, 1))
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to this screen from another one logs the view
        // again.
        AnalyticsTracker.getInstance().logView(
            getString(StringResourceIds.fa_invite_code_history),
            getString(StringResourceIds.invite_code_record_list_title),
            null,
            false,
        )
    }
}
