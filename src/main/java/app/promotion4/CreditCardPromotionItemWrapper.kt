/*
 * Holds one promotion's display title and the id used for detail clicks.
 */
package app.promotion4

data class CreditCardPromotionItemWrapper(
        val title: String,
        val promotionId: Int
)
