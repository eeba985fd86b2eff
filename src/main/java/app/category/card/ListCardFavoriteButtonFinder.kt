/*
 * Each call searches the list card's content view for the FavoriteButton by id, yielding null when
 * the layout lacks it.
 */
package app.category.card

import app.resources8.ViewIds
import com.torlanix.base.views.custom.FavoriteButton
import com.torlanix.category.ui.ListProductCardComponentView

class ListCardFavoriteButtonFinder(private val view: ListProductCardComponentView) : () -> FavoriteButton? {

    override fun invoke(): FavoriteButton? {
        return view.contentView.findViewById(ViewIds.product_card_fav_button)
    }
}
