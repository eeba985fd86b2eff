/*
 * Handles two kinds of updates from the back-in-stock fragment, selected by observerType. Type 0
 * takes a BackInStockStatus, shows a success or retry toast, clears cancelStatus and hides the
 * loading indicator. Any other type takes a removed BackInStockInfo, logs an analytics event with
 * its sale page id and clears removedInfo.
 */
package backinstock

import androidx.lifecycle.Observer
import com.torlanix.trace.backinstock.BackInStockFragment
import com.torlanix.trace.backinstock.BackInStockStatus
import analytics.AnalyticsTracker
import app.resources8.StringResourceIds
import app.util2.ToastUtils

class BackInStockObserver(private val observerType: Int, private val fragment: BackInStockFragment) : Observer<Any?> {
    override fun onChanged(status: Any?) {
        when (observerType) {
            0 -> {
                // A value of any other type makes this cast throw.
                val message = status as BackInStockStatus?
                if (message != null) {
                    // The toast needs a context, but the status is cleared even when the fragment
                    // has none.
                    fragment.context?.let {
                        when (message) {
                            BackInStockStatus.SUCCESS -> {
                                ToastUtils.showToast(
                                    it,
                                    StringResourceIds.back_in_stock_management_page_remove_success
                                )
                            }
                            else -> {
                                ToastUtils.showToast(it, StringResourceIds.retry_message)
                            }
                        }
                    }
                    // Clearing the value means a later null delivery takes the null path, which
                    // only hides the loading indicator.
                    fragment.viewModel.cancelStatus.value = null
                }
                fragment.showLoading(false)
            }
            else -> {
                // A null value, such as the one set after the last event was logged, logs nothing.
                val drop = status as BackInStockInfo?
                if (drop != null) {
                    val tracker = AnalyticsTracker.getInstance()
                    tracker.logEvent(
                        fragment.context?.getString(StringResourceIds.fa_back_in_stock_remove_content_type),
                        drop.salePageId.toString(),
                        null,
                        fragment.context?.getString(StringResourceIds.fa_back_in_stock_view_type),
                        null,
                        null
                    )
                    fragment.viewModel.removedInfo.value = null
                }
            }
        }
    }
}
