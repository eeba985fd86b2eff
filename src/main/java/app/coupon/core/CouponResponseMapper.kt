package app.coupon.core

import com.torlanix.data.model.cytero.MemberCouponSetupReturnData
import com.torlanix.graphql.api.sidebar.Android_remoteConfig_getSidebarRefereeToggleQuery
import com.torlanix.module.coupon.service.CollectCouponException
import com.torlanix.module.coupon.service.CollectCouponException.CollectCouponErrorType
import app.api.url.ApiErrorCode
import app.config2.AppConfig
import app.config3.ModuleType
import io.reactivex.functions.Function

/**
 * Function with three variants.
 * kind 0: collect coupon response mapping
 * kind 1: error fallback returning an empty list
 * kind 2: referee toggle response mapping
 */
class CouponResponseMapper(
    val kind: Int
) : Function<Any, Any?> {

    override fun apply(t: Any): Any? = when (kind) {
        0 -> {
            val response = t as MemberCouponSetupReturnData?
            if (response == null || ApiErrorCode.API0001.toString() != response.returnCode) {
                // A null response also reaches this branch, and response!! then throws
                // NullPointerException instead of CollectCouponException.
                throw CollectCouponException(CollectCouponErrorType.UNKNOWN, response!!.message)
            }
            response
        }
        1 -> {
            // kind == 1
            emptyList<Nothing>()
        }
        else -> {
            // kind == 2
            val data = t as Android_remoteConfig_getSidebarRefereeToggleQuery.Data
            // When the remote config does not give the toggle, this falls back to the local
            // Referee module setting.
            data.remoteConfig?.asAndroidRemoteConfig?.isSidebarRefereeEnabled
                ?: AppConfig.isEnabledFor(ModuleType.Referee)
        }
    }

    companion object {
        @JvmField
        val COLLECT_RESULT = CouponResponseMapper(0)
        @JvmField
        val EMPTY_RESULT = CouponResponseMapper(1)
        /**
         * Shared stateless instances.
         */
        @JvmField
        val REFEREE_TOGGLE = CouponResponseMapper(2)
    }
}
