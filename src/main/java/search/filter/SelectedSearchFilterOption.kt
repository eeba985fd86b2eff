/*
 * Holds one search filter selection as an immutable value, whose defaults mean no filter is
 * chosen.
 */
package search.filter

import app.productfilter.CountSource
import com.torlanix.base.data.productfilter.SelectedItemTag
import search2.PayAndShippingType

data class SelectedSearchFilterOption(
    val priceLowerBound: String = "",
    val priceUpperBound: String = "",
    val payAndShippingType: PayAndShippingType = PayAndShippingType(emptyList(), emptyList()),
    val payType: HashSet<String> = hashSetOf(),
    val shippingType: HashSet<String> = hashSetOf(),
    val isPreciseSearch: Boolean = false,
    val selectedCategoryId: Int = 0,
    val selectedProductTags: List<SelectedItemTag> = emptyList(),
    val locationId: Int = 0,
) : CountSource {
    /**
     * Only selected product tags are counted; price, pay, shipping and precise-search choices add
     * nothing.
     */
    override fun count(): Int {
        return selectedProductTags.size
    }
}
