/*
 * Adapts a stream subscriber to CalculateCallback: each item is cast to
 * PromotionEngineCalculateReturnCode and passed on, and any error becomes onCalculateError with
 * the throwable dropped.
 */
package app.promotion.basket2

import app.errorhandling.ErrorHandlingSubscriber
import com.torlanix.data.model.promotion.v3.PromotionEngineCalculateReturnCode

class CalculateSubscriber(val callback: CalculateCallback) : ErrorHandlingSubscriber<Any>() {
    override fun onNext(basket: Any) {
        callback.onCalculateSuccess(basket as PromotionEngineCalculateReturnCode)
    }
    override fun onError(t: Throwable) {
        callback.onCalculateError()
    }
}
