/*
 * Wraps a SalePage with a mutable sort order, colour string and selected flag, and always reports
 * view type 2.
 */
package app.sale

import com.torlanix.data.model.promotion.v3.SalePage

class PromoteSalePageItem(
    val promoteSalePage: SalePage,
    selected: Boolean,
    var sortOrder: Int,
    var colorString: String
) : ViewTypedItem<SalePage> {

    var selected = false

    override fun getViewType(): Int {
        return 2
    }
}
