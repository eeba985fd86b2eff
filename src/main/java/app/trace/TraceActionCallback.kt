package app.trace

/**
 * Told when a sale page was traced (added to the favourites).
 */
interface TraceActionCallback {
    fun onSuccess()
}
