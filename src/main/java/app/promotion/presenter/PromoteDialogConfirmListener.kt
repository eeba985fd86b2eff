package app.promotion.presenter

import android.content.DialogInterface
import com.torlanix.module.promotion.ui.v3.PromoteDetailFragment

class PromoteDialogConfirmListener(
    private val fragment: PromoteDetailFragment,
    private val salePageId: Long,
    private val shopId: Long,
    private val sortOrder: Int,
    private val kind: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                // Kind 0 removes the item from the basket view and then deselects the same sale
                // page.
                fragment.basketLayout().removeItem(salePageId, shopId, sortOrder)
                fragment.deselectSalePage(salePageId)
            }
            else -> {
                // Other kinds move the item to the favourites and out of the basket through the
                // presenter, with the loading indicator shown first.
                val presenter = fragment.mPresenter
                presenter.view.showProgress()
                presenter.moveItemToFavAndRemove(false, salePageId, shopId, sortOrder)
            }
        }
    }
}
