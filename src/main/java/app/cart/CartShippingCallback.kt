package app.cart

/**
 * Receives the outcome of the cart's shipping step.
 */
interface CartShippingCallback
