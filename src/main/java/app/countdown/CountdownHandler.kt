/*
 * Android Handler holding a whole-second countdown derived from a millisecond duration.
 */
package app.countdown

import android.os.Handler

class CountdownHandler(val durationMs: Int) : Handler() {

    /**
     * Integer division truncates, so 2500 ms gives 2 seconds.
     */
    var remainingSeconds: Int = durationMs / 1000

    init {
        resetSeconds()
    }

    fun resetSeconds() {
        remainingSeconds = durationMs / 1000
    }
}
