package app.util2

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlin.coroutines.CoroutineContext

/**
 * Gathers a group of tasks started on [scope] with [context] and [start]; each one becomes a
 * deferred in [deferredList]. With [catchFailures], a task's failure is kept as a failed Result
 * instead of being thrown from await.
 */
class AsyncBuilder<T>(
    private val context: CoroutineContext,
    private val start: CoroutineStart,
    private val catchFailures: Boolean,
    private val scope: CoroutineScope,
    private val exceptionHandler: CoroutineExceptionHandler?,
) {

    val deferredList = mutableListOf<Deferred<Any?>>()

    fun launch(block: suspend CoroutineScope.() -> T) {
        val taskContext = if (exceptionHandler != null) context + exceptionHandler else context
        deferredList += scope.async(taskContext, start) {
            if (catchFailures) runCatching { block() } else block()
        }
    }

    fun collect(task: suspend () -> T) {
        launch { task() }
    }
}
