/*
 * Acts as a coroutine context element keyed by its companion, overriding plus, get, minusKey and
 * fold so it behaves as a context of one element. At construction it runs stripResponse on the
 * given response.
 */
package app.response

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import okhttp3.Response

/**
 * Coroutine context element created from an [okhttp3.Response].
 * The response is stripped of its body, and its cache and network responses are stripped the same way.
 */
class StrippedResponseElement(response: Response) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*>
        get() = Key

    init {
        stripResponse(response)
    }

    companion object Key : CoroutineContext.Key<StrippedResponseElement>

    override fun plus(other: CoroutineContext): CoroutineContext = if (other === EmptyCoroutineContext) {
        this
    } else {
        super.plus(other)
    }

    /**
     * Only the companion Key matches; any other key yields null.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = if (this.key == key) {
        @Suppress("UNCHECKED_CAST")
        this as E
    } else {
        null
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = if (this.key == key) {
        EmptyCoroutineContext
    } else {
        this
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = operation(initial, this)

    /**
     * Builds a copy with the body cleared, recursing into cache and network responses; the
     * recursion ends at a response that has neither.
     */
    private fun stripResponse(response: Response): Response {
        val stripedRequest = with(response.newBuilder()) {
            if (response.body() != null) {
                body(null)
            }

            response.cacheResponse()
                    ?.let {
                        cacheResponse(stripResponse(it))
                    }

            response.networkResponse()
                    ?.let {
                        networkResponse(stripResponse(it))
                    }

            build()
        }

        return stripedRequest
    }
}
