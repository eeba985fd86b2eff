/*
 * Checks a refund exchange-point toggle reply: return code API0001 yields its data, which may be
 * null, and any other code throws ApiErrorException carrying the server message.
 */
package app.coupon.core

import app.api.url.ApiErrorCode
import com.torlanix.data.model.newo2o.RefundCyteRoExPointToggleResponse
import com.torlanix.data.model.newo2o.RefundCyteRoExchangePointEnabled
import com.torlanix.brivanor.v2.loyaltypoint.ApiErrorException
import io.reactivex.functions.Function

object RefundToggleResultCheck : Function<Any, RefundCyteRoExchangePointEnabled?> {
    override fun apply(obj: Any): RefundCyteRoExchangePointEnabled? {
        // Destructuring takes the first three components by position, so reordering them in the
        // response type would change what is bound here.
        val (returnCode, message, data) = obj as RefundCyteRoExPointToggleResponse
        return if (ApiErrorCode.API0001.toString() != returnCode) {
            throw ApiErrorException(message)
        } else {
            data
        }
    }
}
