/*
 * On swipe-to-refresh, invalidates the current data source of the page state found by pageType; a
 * null at either step means nothing happens.
 */
package telremex

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.torlanix.px.telremex.PxTelreMexFragment

class PxRefreshListener(private val fragment: PxTelreMexFragment) :
        SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel.servicePageStates.get(fragment.pageType)?.getCurrentDataSource()?.invalidate()
    }
}
