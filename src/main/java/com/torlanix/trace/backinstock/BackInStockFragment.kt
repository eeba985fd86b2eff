/*
 * Shows the member's back-in-stock alerts in a RecyclerView and lets them cancel one. onCreateView
 * must run first to set binding, which onViewCreated then uses to wire the adapter, swipe helper
 * and pull-to-refresh before the first fetch. Each state from viewModel rebuilds the list with the
 * header row first. A delete button or a swipe both go through listener.onDeleteClick, which shows
 * the progress bar and asks viewModel to cancel. The cancel results are observed by
 * BackInStockObserver with this fragment. The helper methods change only the views, and do nothing
 * once binding is cleared.
 */
package com.torlanix.trace.backinstock

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources8.StringResourceIds
import app.route.args.CouponRouteFactory
import backinstock.BackInStockState
import androidx.lifecycle.Observer
import backinstock.BackInStockAdapter
import backinstock.BackInStockInfo
import backinstock.BackInStockObserver
import backinstock.BackInStockViewModel
import com.torlanix.trace.backinstock.view.BaseSwipeItemView
import pelsato.binding.FragmentBackInStockBinding
import router2.openProductPageById

/**
 * The back-in-stock tab of the favourites pager: the member's alerts, an info header on top; a row
 * opens its product page, and its delete button or a swipe cancels the alert.
 */
class BackInStockFragment : Fragment() {

    /**
     * What a row of the list reports back.
     */
    interface BackInStockListener {
        fun onItemClick(productInfo: BackInStockInfo)

        fun onDeleteClick(productInfo: BackInStockInfo)

        fun onAddToCartLoading(productInfo: BackInStockInfo, loading: Boolean)
    }

    /**
     * Set only between onCreateView and onDestroyView; the helpers below return early when it is
     * null, so late callbacks touch no views.
     */
    var binding: FragmentBackInStockBinding? = null

    /**
     * viewModels() ties the view model to this fragment, so its data outlives the view across
     * configuration changes.
     */
    val viewModel: BackInStockViewModel by viewModels()

    /**
     * Shared by the adapter and SwipeToDeleteCallback, so a swipe and the delete button take the
     * same cancel path.
     */
    private val listener = object : BackInStockListener {
        override fun onItemClick(productInfo: BackInStockInfo) {
            CouponRouteFactory.openProductPageById(productInfo.salePageId).navigate(requireActivity(), null)
        }

        override fun onDeleteClick(productInfo: BackInStockInfo) {
            // The progress bar is hidden again only by showLoading(false), setRefreshing(false) or
            // updateLoadingState(false).
            showLoading(true)
            viewModel.cancelBackInStock(productInfo)
        }

        override fun onAddToCartLoading(productInfo: BackInStockInfo, loading: Boolean) {
            showLoading(loading)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBackInStockBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView has just set binding, so it is non-null here.
        val binding = binding!!
        val headerStrings = listOf(
            SpannableString(getString(StringResourceIds.back_in_stock_management_page_message_1)),
            SpannableString(getString(StringResourceIds.back_in_stock_management_page_message_2))
        )
        val adapter = BackInStockAdapter(listener, viewLifecycleOwner, headerStrings)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        ItemTouchHelper(SwipeToDeleteCallback(adapter)).attachToRecyclerView(binding.recyclerView)
        binding.emptyView.setTitle(StringResourceIds.back_in_stock_management_page_empty_message)
        // A pull re-fetches; the spinner stops when the next state arrives, since the observer
        // calls setRefreshing(false).
        binding.refreshLayout.setOnRefreshListener { viewModel.fetchBackInStockList() }

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // state never reaches a cleared binding.
        viewModel.backInStockState.observe(viewLifecycleOwner, Observer<BackInStockState> { state ->
            // With no alerts only the loading ends (the empty view shows); otherwise the list
            // shows under its header row.
            if (state.totalCount == 0) {
                updateLoadingState(false)
            } else {
                this.binding?.emptyView?.visibility = View.GONE
            }
            // The header always sits at position 0, so alert rows are offset by one. For example,
            // two alerts give a three-item list, and null items give a header-only list.
            val items = mutableListOf(viewModel.headerItem)
            state.items?.let { items.addAll(it) }
            adapter.submitList(items)
            // This also hides the progress bar, ending the loading begun at the initial fetch or
            // on a delete.
            setRefreshing(false)
        })
        viewModel.cancelStatus.observe(viewLifecycleOwner, BackInStockObserver(0, this))
        viewModel.removedInfo.observe(viewLifecycleOwner, BackInStockObserver(1, this))

        // The progress bar shows until the first state arrives.
        updateLoadingState(true)
        viewModel.fetchBackInStockList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * While loading the progress shows; when loading ends with no alerts, the empty view shows.
     */
    fun updateLoadingState(loading: Boolean) {
        val binding = binding ?: return
        binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
        if (!loading) {
            binding.emptyView.visibility = View.VISIBLE
        }
    }

    /**
     * Unlike updateLoadingState, this never touches the empty view.
     */
    fun showLoading(show: Boolean) {
        binding?.progressBar?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setRefreshing(refreshing: Boolean) {
        val binding = binding ?: return
        binding.refreshLayout.isRefreshing = refreshing
        if (!refreshing) {
            binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * A card swiped toward the start cancels its alert; the header row does not move.
     */
    private inner class SwipeToDeleteCallback(private val adapter: BackInStockAdapter) :
        ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.START) {

        /**
         * Only card rows can be swiped, and only toward START as given to the constructor; the
         * header returns 0.
         */
        override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
            if (viewHolder is BackInStockAdapter.CardViewHolder) super.getSwipeDirs(recyclerView, viewHolder) else 0

        /**
         * Drag directions are 0 and onMove refuses, so rows cannot be reordered.
         */
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean = false

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            val position = viewHolder.adapterPosition
            // A row already being removed or rebound has no adapter position; the swipe is
            // dropped.
            if (position == RecyclerView.NO_POSITION) return
            // The row goes back in place; the list drops it once the cancel succeeds.
            adapter.notifyItemChanged(position)
            // currentList still holds the header at 0, so position indexes it directly without
            // subtracting one.
            listener.onDeleteClick(adapter.currentList[position])
        }

        override fun onChildDraw(
            c: android.graphics.Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
        ) {
            // Other rows slide as a whole by default. A BaseSwipeItemView moves only its
            // foreground, uncovering the delete label behind it.
            val swipeView = viewHolder.itemView as? BaseSwipeItemView
            if (swipeView == null) {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                return
            }
            getDefaultUIUtil().onDraw(c, recyclerView, swipeView.foregroundView, dX, dY, actionState, isCurrentlyActive)
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            val swipeView = viewHolder.itemView as? BaseSwipeItemView
            if (swipeView == null) {
                super.clearView(recyclerView, viewHolder)
                return
            }
            // Only the foreground was translated, so only it is reset.
            getDefaultUIUtil().clearView(swipeView.foregroundView)
        }
    }
}
