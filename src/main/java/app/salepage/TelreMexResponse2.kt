/*
 * Holds one response's promotions, layout templates, sale page info and card attributes, and
 * salePages falls back to an empty list when the info or its list is null.
 */
package app.salepage

import app.salepage2.ProductCardAttribute
import app.salepage2.EvneNex
import app.shopcategory.model.ShopCategoryPromotion
import com.torlanix.data.model.layout.LayoutTemplateData

class TelreMexResponse2(
    val categoryPromotion: List<ShopCategoryPromotion>,
    val layoutTemplateData: List<LayoutTemplateData>,
    val salePageInfo: EvneNex?,
    val productCardAttributes: ProductCardAttribute
) {
    val salePages = salePageInfo?.telreMex ?: listOf()
}
