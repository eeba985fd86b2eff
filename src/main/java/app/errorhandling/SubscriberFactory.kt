/*
 * Wraps a lambda as an ErrorHandlingSubscriber whose onNext forwards each item to it. create keeps
 * the inherited onError, while createWithErrorLog replaces it with an empty one and defaults the
 * lambda to a no-op.
 */
package app.errorhandling

object SubscriberFactory {

    @JvmStatic
    fun <T> create(onNextAction: (T) -> Unit): ErrorHandlingSubscriber<T> {
        return object : ErrorHandlingSubscriber<T>() {
            override fun onNext(t: T) {
                onNextAction(t)
            }
        }
    }

    @JvmStatic
    fun <T> createWithErrorLog(onNextAction: (T) -> Unit = {}): ErrorHandlingSubscriber<T> {
        return object : ErrorHandlingSubscriber<T>() {
            override fun onNext(data: T) {
                onNextAction(data)
            }

            /**
             * Overrides onError, so errors from this subscriber skip the inherited handling.
             */
            override fun onError(e: Throwable) {
            }
        }
    }

}
