/*
 * Forwards a click on any view to the product card's favorite button through performFavoriteClick,
 * ignoring which view was clicked.
 */
package cms.buyagain

import android.view.View
import com.torlanix.cms.views.buyagain.CmsBuyAgainProductCardComponentView

class BuyAgainFavClickLambda(
    private val productCard: CmsBuyAgainProductCardComponentView,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        productCard.addToFavButton.performFavoriteClick()
    }
}
