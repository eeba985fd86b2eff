package app.cart

/**
 * Told of cart errors (system busy, logout); the handler casts it to its own type.
 */
interface CartErrorCallback
