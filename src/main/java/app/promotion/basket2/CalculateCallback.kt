/*
 * Receives a calculation result: the return code on success, or a bare error signal.
 */
package app.promotion.basket2

import com.torlanix.data.model.promotion.v3.PromotionEngineCalculateReturnCode

interface CalculateCallback {
    fun onCalculateSuccess(code: PromotionEngineCalculateReturnCode)
    fun onCalculateError()
}
