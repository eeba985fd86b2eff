/*
 * Declares the calls an implementing screen receives to render a category listing: loading state,
 * column layout, price range, products, layout templates, recommendations, filters, tags, banners
 * and messages.
 */
package category.telremex

import app.category.CategoryNavBarEntity
import app.shopcategory.model.ShopCategoryPromotion
import app.ui.cart.ProductCardEntity
import com.torlanix.category.SalePageOrderType
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.graphql.api.Android_nununiDataQuery
import subcategory.ProductItem
import share.FilterEvent

interface TelreMexView {
    fun showCategory(category: SalePageOrderType?, isShowTagEntryView: Boolean)
    fun updateColumnCount(isColumnShow: Boolean, columnCount: Int)
    fun showLoading()
    fun hideLoading()
    /**
     * The bounds arrive as preformatted strings, while minPrice and maxPrice are nullable numbers.
     */
    fun setPriceRange(priceLowerBound: String, priceUpperBound: String, minPrice: Double?, maxPrice: Double?, prefix: String)
    fun showProducts(products: List<ProductCardEntity>)
    fun showMessage(title: String, message: String, buttonTitle: String)
    /**
     * Either argument may be null, so implementations must handle a missing template or product
     * list.
     */
    fun showLayoutTemplate(layoutTemplateDataList: LayoutTemplateData?, products: List<ProductCardEntity>?)
    fun showRecommendations(productItems: List<ProductItem>)
    fun showFilter(filterEvent: FilterEvent)
    /**
     * nodes may be null.
     */
    fun showTags(nodes: List<Android_nununiDataQuery.Tag>?)
    fun onItemClicked(item: CategoryNavBarEntity, rowIndex: Int)
    /**
     * promotion may be null.
     */
    fun showBanners(promotion: List<ShopCategoryPromotion>?)
}
