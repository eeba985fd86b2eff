/*
 * Returns a lambda that finds the favourite button under the given product component view's root.
 */
package app.banner2

import app.resources8.ViewIds
import com.torlanix.base.views.custom.FavoriteButton
import com.torlanix.cms.views.CmsSmallProductComponentView

class FavoriteButtonLookup(val view: CmsSmallProductComponentView) : () -> FavoriteButton? {
    override fun invoke(): FavoriteButton? {
        return view.root.findViewById(ViewIds.product_card_fav_button)
    }
}
