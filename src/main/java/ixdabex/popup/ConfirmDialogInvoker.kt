/*
 * Shows a confirmation dialog for a store chosen in the nearby-stock popup. The positive button
 * passes the popup, store id and stock count to CheckSalePageRetryClickListener. The negative
 * button has no listener.
 */
package ixdabex.popup

import androidx.appcompat.app.AlertDialog
import app.cache.mb.CheckSalePageRetryClickListener
import app.resources8.StringResourceIds
import com.torlanix.px.selectstore.nearbystockspopup.NearbyRetailStoreStocksPopup

class ConfirmDialogInvoker(
    private val popup: NearbyRetailStoreStocksPopup,
) : (Int, Int) -> Unit {
    override fun invoke(storeId: Int, itemStock: Int) {
        // Every text comes from the popup's context, so the popup must still be attached or
        // requireContext throws.
        AlertDialog
            .Builder(popup.requireContext())
            .setTitle(popup.requireContext().getString(StringResourceIds.nearby_retail_store_stocks_popup_dialog_title))
            .setMessage(popup.requireContext().getString(StringResourceIds.nearby_retail_store_stocks_popup_dialog_message))
            .setPositiveButton(
                popup.getString(StringResourceIds.alertdialog_confirm),
                CheckSalePageRetryClickListener(
                    popup,
                    storeId,
                    itemStock,
                ),
            )
            .setNegativeButton(popup.getString(StringResourceIds.cancel), null).show()
    }
}
