package contextstate;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * The thread-local state that a coroutine context's ThreadContextElements carry: read once with
 * of(), put on the current thread with update() and taken off again with restore().
 */
public final class ContextState {
    private ContextState() {
    }

    public static Object of(CoroutineContext context) {
        return ThreadContextKt.threadContextElements(context);
    }

    public static Object update(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restore(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }
}
