/*
 * Observes one of three streams for a sale page, chosen by mode: 0 delivers a new paged list, 1
 * says whether the list is empty, and any other value says whether loading is in progress. The
 * empty state swaps the swipe-refresh list for an empty view. The end of a load also stops the
 * swipe-refresh spinner.
 */
package telremex

import android.view.View
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import app.aldalor.RetailStorePrefs
import app.config2.AppConfig
import app.salepage.TelreMexItem
import app.resources8.DrawableIds
import app.resources8.StringResourceIds
import app.salepage2.ServiceType
import com.torlanix.px.telremex.PxTelreMexFragment
import navcenter.ShopMainNavigationCenter

class PxSalePageObserver(
    private val fragment: PxTelreMexFragment,
    private val mode: Int
) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (mode) {
            0 -> { //pagedList
                val pagedList = value as PagedList<*>
                // Resets the stored position and the decoration's first-position state before the
                // new list reaches the adapter.
                fragment.position = 0
                fragment.itemDecoration.apply {
                    firstPositionPending = true
                    firstPosition = 0
                }
                // The cast is unchecked because of generic erasure, so items of another type would
                // only fail once they are read.
                fragment.adapter.submitList(pagedList as PagedList<TelreMexItem<*>>?)
            }
            1 -> { //isEmpty
                val isShowEmpty = value as Boolean

                if (isShowEmpty) {
                    fragment.swipeRefreshView.visibility = View.GONE
                    fragment.emptyView.visibility = View.VISIBLE
                    // The image is set on every empty emission, but the title changes with the
                    // retail store settings below.
                    fragment.emptyView.setEmptyImage(DrawableIds.bg_null_category)

                    // With the retail store feature on and the retail-store service, the title depends on whether
                    // location store is enabled; every other case uses the generic empty title.
                    val emptyTitleId =
                        if (AppConfig.instance.isRetailStoreEnabled && ShopMainNavigationCenter.getType() == ServiceType.RetailStore) {
                            val isLocationStoreEnabled: Boolean =
                                RetailStorePrefs.getInstance(fragment.binding.root.context).isLocationStoreEnable()
                            if (isLocationStoreEnabled) {
                                StringResourceIds.empty_salepage_title
                            } else {
                                StringResourceIds.empty_salepage_retail_store_not_support_title
                            }
                        } else {
                            StringResourceIds.empty_salepage_title
                        }

                    fragment.emptyView.setTitle(emptyTitleId)

                    // By this point the empty view is visible with its image and title, and the
                    // list is gone from the layout.
                    fragment.emptyView.visibility = View.VISIBLE
                } else {
                    // When the list is not empty, it is shown again and the empty view leaves the
                    // layout.
                    fragment.swipeRefreshView.visibility = View.VISIBLE
                    fragment.emptyView.visibility = View.GONE

                    fragment.emptyView.visibility = View.GONE
                }
            }
            else -> { //isLoading
                // Only the end of a load stops the pull-to-refresh spinner; the start of a load
                // shows the progress bar and leaves the spinner as it is.
                if (value as Boolean) {
                    fragment.progressBar.visibility = View.VISIBLE
                } else {
                    fragment.progressBar.visibility = View.GONE
                    fragment.swipeRefreshView.isRefreshing = false
                }
            }
        }
    }
}
