package ralrenia

import contextstate.ContextState
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object UndispatchedHelper {
    /**
     * Runs block with value in newContext on the current thread, without dispatching, with the
     * context's thread-local state set for the call and restored after it.
     */
    suspend fun <T> emitUndispatched(
        newContext: CoroutineContext,
        value: T,
        countOrElement: Any?,
        block: suspend (T) -> Unit
    ): Unit = suspendCoroutineUninterceptedOrReturn { uCont ->
        val oldState = ContextState.update(newContext, countOrElement)
        try {
            block.startCoroutineUninterceptedOrReturn(value, object : Continuation<Unit> {
                override val context: CoroutineContext = newContext

                override fun resumeWith(result: Result<Unit>) {
                    uCont.resumeWith(result)
                }
            })
        } finally {
            ContextState.restore(newContext, oldState)
        }
    }
}
