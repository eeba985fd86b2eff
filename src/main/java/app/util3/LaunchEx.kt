package app.util3

import app.errorhandling.ErrorHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches [block] like [launch], but an exception it leaves uncaught goes to the shared
 * [ErrorHandler] instead of crashing the app.
 */
fun CoroutineScope.launchEx(block: suspend CoroutineScope.() -> Unit): Job =
    launch(CoroutineExceptionHandler { _, throwable -> ErrorHandler.handleError(throwable) }, block = block)

/**
 * The same as [CoroutineScope.launchEx], with the scope passed first.
 */
@JvmName("launchExIn")
fun launchEx(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launchEx(block)
