/*
 * Looks up the favorite button in the card's content view by id, returning null when none is
 * found.
 */
package app.resources3

import app.resources8.ViewIds
import com.torlanix.base.views.custom.FavoriteButton
import com.torlanix.module.hotsale.HotSaleRankingProductCardView

class FavoriteButtonGetter(private val view: HotSaleRankingProductCardView) : () -> FavoriteButton? {
    override fun invoke(): FavoriteButton? = view.contentView.findViewById(ViewIds.product_card_fav_button)
}
