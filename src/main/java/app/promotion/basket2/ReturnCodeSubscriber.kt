package app.promotion.basket2

import app.errorhandling.ErrorHandlingSubscriber

class ReturnCodeSubscriber : ErrorHandlingSubscriber<String>() {
    /**
     * Only the base class's error handling matters for this subscriber.
     */
    override fun onNext(returnCode: String) {
        // The return code is not used
    }
}
