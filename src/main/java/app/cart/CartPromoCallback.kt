package app.cart

/**
 * Receives the outcome of the cart's promotion step.
 */
interface CartPromoCallback
