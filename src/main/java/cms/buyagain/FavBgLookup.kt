/*
 * Looks up the product card's favorite background ConstraintLayout by id under its root on each
 * call, returning null when absent.
 */
package cms.buyagain

import androidx.constraintlayout.widget.ConstraintLayout
import com.torlanix.cms.views.buyagain.CmsBuyAgainProductCardComponentView

class FavBgLookup(private val productCard: CmsBuyAgainProductCardComponentView) : () -> ConstraintLayout? {
    override fun invoke(): ConstraintLayout? {
        return productCard.root.findViewById(app.resources8.ViewIds.product_card_fav_bg)
    }
}
