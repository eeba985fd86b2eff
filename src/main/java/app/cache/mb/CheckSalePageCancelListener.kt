/*
 * Cancel handler that hides the fragment's dialog and then asks the fragment to refresh the row at
 * the stored group and item index.
 */
package app.cache.mb

import android.content.DialogInterface
import com.torlanix.module.shoppingcart.ui.checksalepage.ShoppingCartCheckSalePageFragment

class CheckSalePageCancelListener(
    private val fragment: ShoppingCartCheckSalePageFragment,
    private val groupIndex: Int,
    private val itemIndex: Int
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialogInterface: DialogInterface?) {
        fragment.hideDialog()
        fragment.notifyItemChangedAt(groupIndex, itemIndex)
    }
}
