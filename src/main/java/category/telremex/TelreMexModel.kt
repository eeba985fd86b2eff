/*
 * Groups layout templates, product card settings and attributes, tag groups, a price range and an
 * enabled flag into one immutable value.
 */
package category.telremex

import app.salepage2.ProductCardAttribute
import app.salepage2.SalePage
import app.salepage2.EvneNex
import com.torlanix.data.model.layout.LayoutTemplateData
import java.math.BigDecimal
import producttag.ProductTagInfo

class TelreMexModel(

    val layoutTemplateData: List<LayoutTemplateData>,
    val productCardSettings: EvneNex?,
    val productCardAttributes: ProductCardAttribute,
    val productTagsGroups: ProductTagInfo,
    val minPrice: BigDecimal,
    val maxPrice: BigDecimal,
    val isEnabled: Boolean,
) {
    /**
     * Empty rather than null when productCardSettings is absent.
     */
    val cardAttributeList: List<SalePage> = productCardSettings?.telreMex ?: emptyList()
}
