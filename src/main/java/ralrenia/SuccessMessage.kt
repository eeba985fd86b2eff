package ralrenia

/**
 * A short message the coupon selector shows as a toast (a code applied or removed).
 */
data class SuccessMessage(val text: String)
