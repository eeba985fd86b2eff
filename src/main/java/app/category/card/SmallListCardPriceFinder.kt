/*
 * Each call looks up the price TextView in the small list card's content view, returning null if
 * missing.
 */
package app.category.card

import android.widget.TextView
import app.resources8.ViewIds
import com.torlanix.category.ui.SmallListProductCardComponentView

class SmallListCardPriceFinder(private val view: SmallListProductCardComponentView) : () -> TextView? {

    override fun invoke(): TextView? {
        return view.contentView.findViewById(ViewIds.product_card_price)
    }
}
