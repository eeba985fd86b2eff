/*
 * Forwards a row click to the fragment listener: clickType 0 calls onItemClick, and any other
 * value calls onDeleteClick with the same row info.
 */
package backinstock

import android.view.View
import com.torlanix.trace.backinstock.BackInStockFragment

class ItemClickListener(private val listener: BackInStockFragment.BackInStockListener, private val productInfo: BackInStockInfo, private val clickType: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickType) {
            0 -> {
                listener.onItemClick(productInfo)
            }
            else -> {
                listener.onDeleteClick(productInfo)
            }
        }
    }
}
