/*
 * Passes a token request failure to a Flowable emitter as its terminal error.
 */
package recaptcha

import io.reactivex.FlowableEmitter

class EmitErrorCallback(private val emitter: FlowableEmitter<String>) : (Exception) -> Unit {
    override fun invoke(error: Exception) {
        emitter.onError(error)
    }
}
