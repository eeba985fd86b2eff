/*
 * Holds the filter choices: price bounds as raw text, the available pay and shipping lists,
 * selected pay and shipping ids, and selected product tags. count reports only the number of
 * selected product tags.
 */
package app.salepage.filter

import app.productfilter.CountSource
import com.torlanix.base.data.productfilter.SelectedItemTag
import search2.PayAndShippingType

data class SelectedTelreMexFilterOption(
        val priceLowerBound: String = "",
        val priceUpperBound: String = "",
        val payAndShippingType: PayAndShippingType = PayAndShippingType(listOf(), listOf()),
        val payType: HashSet<String> = HashSet(),
        val shippingType: HashSet<String> = HashSet(),
        val selectedProductTags: List<SelectedItemTag> = listOf()
) : CountSource {
    override fun count(): Int {
        return selectedProductTags.size
    }
}
