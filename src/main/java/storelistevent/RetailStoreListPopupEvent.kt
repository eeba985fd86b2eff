package storelistevent

/**
 * Store list popup: the delivery store was switched, so the popup closes.
 */
object RetailStoreListPopupEvent
