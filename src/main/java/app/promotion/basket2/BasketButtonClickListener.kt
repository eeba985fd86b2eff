/*
 * Routes a click to one of four basket layout actions chosen by the integer type given at
 * construction: 0 checks out, 1 closes the basket, 2 calls onBasketSwitchClick, and any other
 * value calls onCalculateLayoutClick.
 */
package app.promotion.basket2

import android.view.View
import com.torlanix.module.promotion.ui.v3.basket.PromotionBasketLayout

class BasketButtonClickListener(
        val layout: PromotionBasketLayout,
        val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                this.layout.checkoutBasket(true)
            }
            1 -> {
                this.layout.animateBasket(PromotionBasketLayout.BasketState.CloseBasket)
            }
            2 -> {
                this.layout.onBasketSwitchClick(v)
            }
            else -> {
                this.layout.onCalculateLayoutClick(v)
            }
        }
    }

}
