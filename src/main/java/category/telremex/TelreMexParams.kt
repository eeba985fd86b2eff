/*
 * Immutable query parameters; categoryId defaults to 0 and serviceType to null, and data-class
 * equality compares all fields.
 */
package category.telremex

import app.salepage.filter.SelectedTelreMexFilterOption
import com.torlanix.category.SalePageOrderType

data class TelreMexParams(
    val categoryId: Int = 0,
    val orderBy: SalePageOrderType?,
    val isCuratorable: Boolean,
    val filterOption: SelectedTelreMexFilterOption,
    val locationId: Int?,
    val serviceType: String? = null,
)
