package ralrenia

/**
 * A message the coupon selector shows in a dialog (the server's message for a promo code it
 * refused).
 */
data class ErrorMessage(val message: String)
