/*
 * Returns the title TextView from the card's content view, or null if it is absent.
 */
package app.resources3

import android.widget.TextView
import app.resources8.ViewIds
import com.torlanix.module.hotsale.HotSaleRankingProductCardView

class TitleGetter(private val view: HotSaleRankingProductCardView) : () -> TextView? {
    override fun invoke(): TextView? = view.contentView.findViewById(ViewIds.product_card_title)
}
