/*
 * Carries a retail store's optional nearest-time message and whether the store choice can be
 * edited.
 */
package app.cart.promotion

data class RetailStoreShippingWrapper(val nearestAvailableTimeMessage: String?, val isRetailStoreEditable: Boolean)
