/*
 * Retry click handler that serves two hosts. Built with the sale page fragment, it hides the
 * dialog and refreshes the row at the stored indices. Built with the nearby stock popup, it asks
 * the popup's view model to fetch nearby stocks again.
 */
package app.cache.mb

import android.content.DialogInterface
import com.torlanix.module.shoppingcart.ui.checksalepage.ShoppingCartCheckSalePageFragment
import com.torlanix.px.selectstore.nearbystockspopup.NearbyRetailStoreStocksPopup

/**
 * The type field records which constructor ran, and only the matching lateinit host is set, so
 * each branch reads the host its own constructor supplied.
 */
class CheckSalePageRetryClickListener : DialogInterface.OnClickListener {
    private val type: Int
    private val groupIndex: Int
    private val itemIndex: Int
    private lateinit var fragment: ShoppingCartCheckSalePageFragment
    private lateinit var popupFragment: NearbyRetailStoreStocksPopup

    constructor(fragment: ShoppingCartCheckSalePageFragment, groupIndex: Int, itemIndex: Int) {
        this.type = 0
        this.fragment = fragment
        this.groupIndex = groupIndex
        this.itemIndex = itemIndex
    }

    constructor(popupFragment: NearbyRetailStoreStocksPopup, groupIndex: Int, itemIndex: Int) {
        this.type = 1
        this.popupFragment = popupFragment
        this.groupIndex = groupIndex
        this.itemIndex = itemIndex
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (type) {
            0 -> {
                fragment.hideDialog()
                fragment.notifyItemChangedAt(groupIndex, itemIndex)
            }
            else -> {
                val viewModel = popupFragment.viewModel
                val address = popupFragment.storeDatabase.getFullAddress()
                val retailStorePreference = popupFragment.storeDatabase
                // The group and item indices go in as the second and fourth arguments, with the
                // store database itself as the third.
                viewModel.getNearbyStocks(address, groupIndex, retailStorePreference, itemIndex)
            }
        }
    }
}
