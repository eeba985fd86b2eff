/*
 * Wraps a FlowCollector so each emit goes through UndispatchedHelper in the given context, reusing
 * a context state and emitting lambda built once at construction.
 */
package flow

import contextstate.ContextState
import ralrenia.UndispatchedHelper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

@Suppress("EXPERIMENTAL_API_USAGE")
class UndispatchedCollector<T>(
    collector: FlowCollector<T>,
    val context: CoroutineContext
) : FlowCollector<T> {
    val contextState: Any? = ContextState.of(context)

    val collectBlock: suspend (T) -> Unit = {
        collector.emit(it)
    }

    override suspend fun emit(value: T) {
        UndispatchedHelper.emitUndispatched(context, value, contextState, collectBlock)
    }
}
