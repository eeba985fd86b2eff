/*
 * Shows the user's traced sale pages in a RecyclerView, backed by a SalePageAdapter whose listener
 * calls back into this fragment. onCreateView binds the layout, creates the adapter and progress
 * dialog, and attaches swipe handling. onStart shows the progress bar and launches the list load.
 * Taps on the favorite button and swipes both go through removeSalePage. It removes the item from
 * the list at once, animates the change with DiffUtil, then launches the delete request.
 */
package com.torlanix.trace

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsTracker
import app.favorite.FavoriteListItem
import app.resources8.Dimens
import com.torlanix.R
import app.resources8.StringResourceIds
import app.route.args.CouponRouteFactory
import router2.openProductPageById
import app.trace.coroutines.SalePageAdapter
import tracelist.SalePageItemDecoration
import app.trace.coroutines.SalePageSwipeCallback
import app.trace.coroutines.deleteTraceFirstLaunch
import app.trace.coroutines.traceListLoadLaunch
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.trace.pager.TraceListTabFragment
import pelsato.binding.FrameListBinding

class TraceTelreMexFragment : ActionBarFragment() {

    lateinit var mAdapter: SalePageAdapter
    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! relies on being called
     * inside that span.
     */
    var binding: FrameListBinding? = null
    /**
     * A new dialog is created each time the view is created.
     */
    private lateinit var mProgressDialog: ProgressDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.trace_salepage_list, container, false)
        binding = FrameListBinding.bind(view)

        mProgressDialog = ProgressDialog(activity)
        mAdapter = SalePageAdapter(object : SalePageAdapter.SalePageListener {

            override fun onRefresh() {
                // The isShowing guard keeps repeated refresh callbacks from showing the dialog
                // again.
                if (!mProgressDialog.isShowing) {
                    mProgressDialog.setTitle(StringResourceIds.add_cart_data_processing)
                    mProgressDialog.setCancelable(false)
                    mProgressDialog.show()
                }
            }

            override fun onLoadMore() {
                if (mProgressDialog.isShowing) {
                    mProgressDialog.dismiss()
                }
            }

            override fun onItemFavoriteToggle(favListItem: FavoriteListItem, pos: Int) {
                // The analytics label tells a button removal apart from a swipe removal.
                removeSalePage(
                    this@TraceTelreMexFragment, pos,
                    getString(StringResourceIds.ga_data_action_favorite_remove_trace_remove_button)
                )
            }

            override fun onItemClick(favListItem: FavoriteListItem, pos: Int) {
                CouponRouteFactory
                    .openProductPageById(salePageId = favListItem?.salePageId!!)
                    .navigate(requireActivity(), null)
            }

            override fun onItemSwiped(holder: RecyclerView.ViewHolder, direction: Int) {
                if (holder != null) {
                    removeSalePage(
                        this@TraceTelreMexFragment, holder.adapterPosition,
                        getString(StringResourceIds.ga_data_action_favorite_remove_trace_swipe)
                    )
                }
            }

            override fun onHeaderClick() {
            }

        })

        binding!!.cartRecycler.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(activity)
            // Only top padding is added; the dimension is converted to whole pixels.
            setPadding(0, resources.getDimension(Dimens.xsmall_space).toInt(), 0, 0)
            addItemDecoration(SalePageItemDecoration())
        }
        // The swipe callback gets the adapter, so swipes reach onItemSwiped above.
        ItemTouchHelper(SalePageSwipeCallback(mAdapter)).attachToRecyclerView(binding!!.cartRecycler)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view tree alive.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        parentFragment?.also {
            // The title is set only when this fragment is nested in a TraceListTabFragment.
            if (it is TraceListTabFragment) {
                setActionBarTitle(StringResourceIds.actionbar_title_favgood)
            }
        }

        AnalyticsTracker.getInstance().logView(getString(StringResourceIds.fa_wish_list), null, null, false)
    }

    override fun onStart() {
        super.onStart()
        binding!!.shoppingCartProgressBar.visibility = View.VISIBLE
        // Tied to the view lifecycle: the block waits until the view is started and is cancelled
        // when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            traceListLoadLaunch(true, this@TraceTelreMexFragment)
        }
        sendGaScreenName(getString(StringResourceIds.ga_screen_name_my_fav))
    }

    companion object {
        private fun removeSalePage(trace: TraceTelreMexFragment, position: Int, label: String) {
            // Captured before removeAt, so the delete request still has the removed item.
            val favListItem = trace.mAdapter.favorites[position]
            // A separate copy made before the list changes, so the diff compares the old and new
            // contents instead of one list against itself.
            val oldList = mutableListOf<FavoriteListItem>().apply {
                addAll(trace.mAdapter.favorites)
            }
            trace.mAdapter.favorites.removeAt(position)
            // The new list is passed first and the old list second. With three items and position
            // 1 removed, the adapter gets a single removal at index 1.
            DiffUtil.calculateDiff(trace.mAdapter.SalePageDiffCallback(trace.mAdapter.favorites, oldList)).dispatchUpdatesTo(trace.mAdapter)
            // The delete runs after the local removal, so the row disappears before the request
            // finishes.
            trace.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                deleteTraceFirstLaunch(true, favListItem, trace, label)
            }
        }
    }


}
