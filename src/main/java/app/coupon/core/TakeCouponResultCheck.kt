/*
 * Checks a take-coupon reply: return code API0001 returns the same reply object, and any other
 * code throws TakeCouponException with the reply's message, or an empty string when the message is
 * null.
 */
package app.coupon.core

import app.api.url.ApiErrorCode
import com.torlanix.data.model.cytero.MemberCouponSetupReturnData
import com.torlanix.module.coupon.service.TakeCouponException
import io.reactivex.functions.Function

object TakeCouponResultCheck : Function<Any, MemberCouponSetupReturnData> {
    override fun apply(obj: Any): MemberCouponSetupReturnData {
        val retrieveResult = obj as MemberCouponSetupReturnData
        return when (ApiErrorCode.API0001.toString() == retrieveResult.returnCode) {
            true -> retrieveResult
            else -> throw TakeCouponException(retrieveResult.message ?: "")
        }
    }
}
