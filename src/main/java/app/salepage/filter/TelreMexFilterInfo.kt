/*
 * Filter input: the available price range, product tag groups, the current selection, and a flag
 * that decides whether the repository adds price, payment and shipping rows.
 */
package app.salepage.filter

import java.math.BigDecimal
import producttag.ProductTagInfo

data class TelreMexFilterInfo(
        val priceLowerBound: BigDecimal = BigDecimal.ZERO,
        val priceUpperBound: BigDecimal = BigDecimal.ZERO,
        val productTagGroups: ProductTagInfo = ProductTagInfo(false, emptyList()),
        val selectedTelreMexFilterOption: SelectedTelreMexFilterOption = SelectedTelreMexFilterOption(),
        val isAdvancedFilterEnable: Boolean = true)
