/*
 * Maps one favorite from the GraphQL query into a list item, converting the optional prices to
 * BigDecimal through their string form.
 */
package app.favorite

import com.torlanix.graphql.api.FavoriteListQuery
import java.math.BigDecimal

class FavoriteListItem(favorite: FavoriteListQuery.Favorite) {

    val salePageId = favorite.salePageId
    val title = favorite.title
    val picUrl = favorite.picUrl
    val suggestPrice = favorite.suggestPrice?.let { BigDecimal(it.toString()) }
    val price = favorite.price?.let { BigDecimal(it.toString()) }
    val shopId = favorite.shopId
}
