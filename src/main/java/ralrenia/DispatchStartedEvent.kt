package ralrenia

/**
 * Posted when the server accepted a typed promo code; the selector then clears the input field.
 */
class DispatchStartedEvent
