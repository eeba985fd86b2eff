package app.coroutines

import kotlinx.coroutines.delay

/**
 * Suspends for the given number of seconds (the polling interval the API gives).
 */
suspend fun awaitInterval(seconds: Long) {
    delay(seconds * 1000L)
}
