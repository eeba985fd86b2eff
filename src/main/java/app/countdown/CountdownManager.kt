package app.countdown

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference

/**
 * One ticking clock shared by the countdown views of a screen: while any listener is registered
 * it tells each one the current time (ms) once a second, on the main thread. Listeners are held
 * weakly, so a view that goes away without unregistering is dropped.
 */
class CountdownManager {

    private val listeners = LinkedHashSet<WeakReference<CountdownListener>>()
    private val handler = Handler(Looper.getMainLooper())
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            val now = System.currentTimeMillis()
            listeners.removeAll { it.get() == null }
            for (reference in listeners.toList()) {
                reference.get()?.updateCountdown(now)
            }
            if (listeners.isEmpty()) {
                running = false
            } else {
                handler.postDelayed(this, TICK_MS)
            }
        }
    }

    fun register(listener: WeakReference<CountdownListener>) {
        listeners.add(listener)
        if (!running) {
            running = true
            handler.postDelayed(tick, TICK_MS)
        }
    }

    fun unregister(listener: WeakReference<CountdownListener>) {
        listeners.remove(listener)
        if (listeners.isEmpty()) {
            handler.removeCallbacks(tick)
            running = false
        }
    }

    companion object {
        private const val TICK_MS = 1000L
    }
}
