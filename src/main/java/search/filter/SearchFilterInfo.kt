/*
 * Groups the price bounds, product tag groups and selected filter option into one value.
 */
package search.filter

import producttag.ProductTagInfo
import java.math.BigDecimal

data class SearchFilterInfo(
    val priceLowerBound: BigDecimal,
    val priceUpperBound: BigDecimal,
    val productTagGroups: ProductTagInfo,
    val selectedSearchFilterOption: SelectedSearchFilterOption,
)
