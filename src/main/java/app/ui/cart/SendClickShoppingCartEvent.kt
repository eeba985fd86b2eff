/*
 * Carries the product whose cart button was clicked; it is posted before the request.
 */
package app.ui.cart

data class SendClickShoppingCartEvent(val product: ProductCardEntity)
