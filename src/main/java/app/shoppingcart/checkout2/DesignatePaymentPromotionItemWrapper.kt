/*
 * isSelected defaults to false and drives the adapter's selected styling.
 */
package app.shoppingcart.checkout2

data class DesignatePaymentPromotionItemWrapper(
        val id: Long,
        val title: String,
        val content: String,
        val isSelected: Boolean = false
)
