/*
 * Bridges an RxJava success callback to a coroutine, resuming the held continuation with the
 * received tag groups. A continuation may be resumed only once.
 */
package search2

import producttag.ProductTagGroup
import io.reactivex.functions.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ContinuationSuccessConsumer<T>(
    private val continuation: Continuation<List<ProductTagGroup>>
) : Consumer<List<ProductTagGroup>> {
    override fun accept(productTagGroups: List<ProductTagGroup>) {
        continuation.resume(productTagGroups)
    }
}
