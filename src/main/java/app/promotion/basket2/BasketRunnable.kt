/*
 * Runs a basket layout action picked by an integer type: 1 invalidates the layout's decorations,
 * while 0 and every other value close the basket through animateBasket.
 */
package app.promotion.basket2

import com.torlanix.module.promotion.ui.v3.basket.PromotionBasketLayout

class BasketRunnable(
        val layout: PromotionBasketLayout,
        val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                this.layout.animateBasket(PromotionBasketLayout.BasketState.CloseBasket)
            }
            1 -> {
                this.layout.invalidateDecorations()
            }
            else -> {
                this.layout.animateBasket(PromotionBasketLayout.BasketState.CloseBasket)
            }
        }
    }

}
