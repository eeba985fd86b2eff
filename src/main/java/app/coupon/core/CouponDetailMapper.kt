/*
 * Turns a coupon-detail reply into its Data object, stamped with the slaveId given at
 * construction, and turns every other outcome into a GetCouponDetailException.
 */
package app.coupon.core

import app.api.url.ApiErrorCode
import com.torlanix.data.model.cytero.CyteRoIncludeDetail
import com.torlanix.module.coupon.service.GetCouponDetailException
import io.reactivex.functions.Function

class CouponDetailMapper(private val slaveId: Long) : Function<Any, Any> {
    override fun apply(o: Any): Any {
        val vmData = o as CyteRoIncludeDetail
        return when {
            ApiErrorCode.API0001.toString() == vmData.ReturnCode ->
                vmData.Data?.apply {
                    SlaveId = slaveId
                }
                        ?: throw GetCouponDetailException()
            // API0009 maps to the EMPTY type and API0002 carries the server message; any other
            // code gets the default exception.
            ApiErrorCode.API0009.toString() == vmData.ReturnCode ->
                throw GetCouponDetailException(GetCouponDetailException.GetCouponDetailErrorType.EMPTY)
            ApiErrorCode.API0002.toString() == vmData.ReturnCode ->
                throw GetCouponDetailException(vmData.Message)
            else -> throw GetCouponDetailException()
        }
    }
}
