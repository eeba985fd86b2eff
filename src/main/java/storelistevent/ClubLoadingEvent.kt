package storelistevent

/**
 * Store list popup: no store delivers to the address, so the list's header gives way to the
 * content group (the empty state).
 */
object ClubLoadingEvent
