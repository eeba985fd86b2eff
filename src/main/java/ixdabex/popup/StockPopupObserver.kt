/*
 * Applies one kind of IxdaBexViewModel event to the popup's views, chosen by the type given at
 * construction: 0 loading, 1 empty, 2 list, 3 content, 4 store switched, 5 error, and any other
 * value dismiss. Each branch casts the event to its expected class. The observer must therefore be
 * attached to the LiveData that carries that event, or the cast throws.
 */
package ixdabex.popup

import android.view.View
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources8.StringResourceIds
import app.sidebar.SidebarCache
import com.torlanix.activity.NyBaseDrawerActivity
import com.torlanix.px.selectstore.nearbystockspopup.NearbyRetailStoreStocksPopup

/**
 * Observer for [IxdaBexViewModel] events.
 */
class StockPopupObserver(
    val popup: NearbyRetailStoreStocksPopup,
    val type: Int,
) : Observer<Any> {
    override fun onChanged(model: Any) {
        when (type) {
            0 -> {
                // ShowLoading
                val showEvent = model as ShowLoading
                // A hidden bar uses GONE so it gives up its layout space.
                val visibility = when (showEvent.shouldShow) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
                popup.binding.progressBar.visibility = visibility
            }

            1 -> {
                // ShowEmpty
                val emptyState = model as ShowEmpty
                popup.binding.group.isVisible = true
            }

            2 -> {
                // ShowList
                val showList = model as ShowList
                popup.binding.recyclerView.isVisible = true
                // Each list event builds a new adapter and layout manager, which replaces the
                // previous list.
                val stockListAdapter = StockListAdapter()
                popup.binding.recyclerView.apply {
                    layoutManager = LinearLayoutManager(popup.requireContext())
                    adapter = stockListAdapter
                }
                stockListAdapter.stocks = showList.list
                stockListAdapter.notifyDataSetChanged()
                // Confirm dialogs are built from the popup, so the tapped store id and stock reach
                // CheckSalePageRetryClickListener through it.
                stockListAdapter.onItemClickListener = ConfirmDialogInvoker(popup)
            }

            3 -> {
                // ShowContentLayout
                val contentState = model as ShowContentLayout
                popup.binding.contentLayout.isVisible = true
            }

            4 -> {
                // SwitchStoreFinished
                val finish = model as SwitchStoreFinished
                val activity = popup.requireActivity()
                // The sidebar cache is cleared only when the host is a NyBaseDrawerActivity.
                if (activity is NyBaseDrawerActivity) {
                    SidebarCache.clear()
                }
                // The callback is assigned before dismiss() so it is already in place if dismissal
                // runs onDismissed.
                popup.onDismissed = SwitchStoreCallback(popup, finish)
                popup.dismiss()
            }

            5 -> {
                // ShowError
                val errorState = model as ShowError
                popup.binding.countText.isInvisible = true
                // With no list shown, the error text replaces the subtitle in the empty-state
                // group. The toast appears in either case.
                if (popup.binding.recyclerView.isGone) {
                    popup.binding.group.isVisible = true
                    popup.binding.subtitleText.text = popup.getString(StringResourceIds.alert_system_busy)
                }
                Toast.makeText(popup.requireContext(), popup.getString(StringResourceIds.alert_system_busy), Toast.LENGTH_SHORT).show()
            }

            else -> {
                // Dismiss
                val closeAction = model as Dismiss
                popup.dismiss()
            }
        }
    }
}
