/*
 * Grid span lookup for the promotion fragment: sale page items take one span, and every other item
 * takes two.
 */
package app.promotion9

import androidx.recyclerview.widget.GridLayoutManager
import app.sale.PromoteSalePageItem
import com.torlanix.module.promotion.ui.v3.telremex.PromoteTelreMexFragment

class PromoteSpanSizeLookup(private val fragment: PromoteTelreMexFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (fragment.salePages[position] is PromoteSalePageItem) 1 else 2
    }
}
