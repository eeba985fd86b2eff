/*
 * Describes the rows of a tag filter list as a sealed hierarchy, where each subtype fixes its own
 * viewType (0 to 3) and every row shares a mutable hidden flag.
 */
package productTag

import app.filter2.FilterTag
import java.math.BigDecimal

sealed class TagGroupItem(
    val viewType: Int,
    var hidden: Boolean = false) {

    data class ProductTagGroup(
        val groupId: String,
        val title: String,
        val tags: List<FilterTag>,
        val areMoreTags: Boolean,
        var isExpanded: Boolean = false,
        var collapseHeight: Int = -1) : TagGroupItem(0)

    data class OtherTagGroup(
        val title: String,
        val optionType: String,
        val tags: List<FilterTag>) : TagGroupItem(1)

    data class PriceRange(
        val priceLowerBound: BigDecimal,
        val priceUpperBound: BigDecimal,
        var priceLowerBoundInput: String,
        var priceUpperBoundInput: String) : TagGroupItem(2)

    class DividerItem : TagGroupItem(3)
}
