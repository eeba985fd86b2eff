/*
 * Looks up the product card's FavoriteButton by id under its root on every call, returning null if
 * the layout lacks it.
 */
package cms.buyagain

import com.torlanix.base.views.custom.FavoriteButton
import com.torlanix.cms.views.buyagain.CmsBuyAgainProductCardComponentView

class FavButtonLookup(private val productCard: CmsBuyAgainProductCardComponentView) : () -> FavoriteButton? {
    override fun invoke(): FavoriteButton? {
        return productCard.root.findViewById(app.resources8.ViewIds.product_card_fav_button)
    }
}
