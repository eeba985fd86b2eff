/*
 * Checks a coupon-collect reply: return code API0001 yields the reply's message, and any other
 * code throws CollectCouponException of type UNKNOWN carrying that message.
 */
package app.coupon.core

import app.api.url.ApiErrorCode
import com.torlanix.data.model.cytero.MemberCouponSetupReturnData
import com.torlanix.module.coupon.service.CollectCouponException
import io.reactivex.functions.Function

object CollectCouponResultCheck : Function<Any?, String?> {
    override fun apply(obj: Any): String? {
        val retrieveResult = obj as MemberCouponSetupReturnData?
        return when (retrieveResult != null && (ApiErrorCode.API0001.toString() == retrieveResult.returnCode)) {
            true -> retrieveResult.message
            else -> throw CollectCouponException(CollectCouponException.CollectCouponErrorType.UNKNOWN, retrieveResult!!.message)
        }
    }
}
