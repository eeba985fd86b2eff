/*
 * Bundles a search result's product cards with its paging state, price range, provider string and
 * product tag groups.
 */
package search2

import app.ui.cart.ProductCardEntity
import com.torlanix.data.model.search.SearchPriceRange
import paging.PagingOutput
import producttag.ProductTagInfo

data class SearchProductResultWrapper(
    val dataList: List<ProductCardEntity>,
    val paging: PagingOutput,
    val priceRange: SearchPriceRange,
    val provider: String,
    val productTagGroups: ProductTagInfo,
)
