/*
 * Bridges an RxJava error callback to a coroutine: each Throwable given to accept is rethrown
 * inside the held continuation.
 */
package search2

import producttag.ProductTagGroup
import io.reactivex.functions.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

internal class ContinuationErrorConsumer<T>(
    private val continuation: Continuation<List<ProductTagGroup>>
) : Consumer<Throwable> {
    override fun accept(t: Throwable) = continuation.resumeWithException(t)
}
