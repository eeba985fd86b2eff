/*
 * Pushes one token into a Flowable emitter and then completes the stream.
 */
package recaptcha

import io.reactivex.FlowableEmitter

class EmitSuccessCallback(private val emitter: FlowableEmitter<String>) : (String) -> Unit {
    override fun invoke(token: String) {
        emitter.onNext(token)
        emitter.onComplete()
    }
}
