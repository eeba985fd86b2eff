package app.sidebar

import app.config2.AppConfig
import app.config3.ModuleType
import io.reactivex.functions.Consumer

// Kind 0 forwards the emitted result; any other kind handles an error with the referee module setting.
class ListenerConsumer(
    private val listener: SidebarLoadState.BooleanListener,
    private val kind: Int
) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            // Kind 0 expects a Boolean; any other value type throws ClassCastException.
            0 -> listener.onResult(value as Boolean)
            else -> {
                val ex = value as Throwable
                // On error the listener gets the Referee module setting as a fallback result.
                listener.onResult(AppConfig.instance.isEnabledFor(ModuleType.Referee))
            }
        }
    }
}
