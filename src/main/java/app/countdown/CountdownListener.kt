package app.countdown

/**
 * A view with a countdown on it, told the current time once a second by the
 * [CountdownManager] it is registered with.
 */
interface CountdownListener {
    fun updateCountdown(currentTime: Long)
}
