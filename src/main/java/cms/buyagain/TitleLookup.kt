/*
 * Finds the product card's title TextView by id under its root on each call, or null when absent.
 */
package cms.buyagain

import android.widget.TextView
import com.torlanix.cms.views.buyagain.CmsBuyAgainProductCardComponentView

class TitleLookup(private val productCard: CmsBuyAgainProductCardComponentView) : () -> TextView? {
    override fun invoke(): TextView? {
        return productCard.root.findViewById(app.resources8.ViewIds.product_card_title)
    }
}
