package app.analytics

/**
 * Supplies the current wall-clock time in epoch milliseconds.
 */
open class TimeProvider {
    fun getCurrentTime(): Long = System.currentTimeMillis()
}
