package app.trace.coroutines

import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.ui.AddShoppingCartButton

/**
 * Add-to-cart progress of one traced row: the start shows the list's processing dialog
 * (onRefresh) and the result closes it (onLoadMore).
 */
class AddShoppingCartListener(private val holder: SalePageViewHolder) :
    AddShoppingCartButton.AddShoppingCartListener() {

    override fun onStart() {
        holder.listener.onRefresh()
    }

    override fun onDismiss() {
        holder.listener.onLoadMore()
    }

    override fun onResult(returnCode: ReturnCode) {
        holder.listener.onLoadMore()
    }
}
