/*
 * Maps RxJava stream results for the force-logout feature. One class holds two unrelated
 * conversions, chosen by the constructor's kind, and the companion exposes one ready instance per
 * kind so callers can pass them straight to map. The generic types are enforced only by unchecked
 * casts, so each instance must receive the input type its companion field declares, or apply
 * throws ClassCastException.
 */
package app.resources8

import app.api.url.ApiErrorCode
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.data.model.appmain.ForceLogoutVersion
import com.torlanix.graphql.api.AppForcedLogoutVersionListQuery
import com.torlanix.module.coupon.service.ExchangeCouponException
import io.reactivex.Completable
import io.reactivex.functions.Function
import com.apollographql.apollo.api.Response

/**
 * Converts a GraphQL response into a [ForceLogoutVersion] list (kind 0), or checks a [ReturnCode]
 * (any other kind).
 */
class ForceLogoutVersionMapper<T1 : Any, R>(private val kind: Int) : Function<T1, R> where R : Any {

    @Suppress("UNCHECKED_CAST")
    override fun apply(responseBody: T1): R {
        // Kind 0 builds the version list; every other kind validates a return code.
        return when (kind) {
            0 -> {
                val response = responseBody as Response<AppForcedLogoutVersionListQuery.Data>
                // A null at any level of the data path yields an empty list rather than an error.
                response.data?.welcomePage?.forcedLogoutVersionList?.versionList?.let { versions ->
                    val forceLogoutVersions = ArrayList<ForceLogoutVersion>(
                        versions.size
                    )
                    for (version in versions) {
                        val lockForceLogoutVersion = ForceLogoutVersion()
                        // A null item in the list still adds a ForceLogoutVersion, with null
                        // Message and Version.
                        lockForceLogoutVersion.Message = version?.message
                        lockForceLogoutVersion.Version = version?.version
                        forceLogoutVersions.add(lockForceLogoutVersion)
                    }
                    forceLogoutVersions
                } ?: arrayListOf<ForceLogoutVersion>()
            }
            else -> {
                val returnCode = responseBody as ReturnCode
                // Only API0001 passes; any other value, null included, throws with the server
                // Message.
                if (ApiErrorCode.API0001.toString() != returnCode.ReturnCode) {
                    // invoke onError.
                    throw ExchangeCouponException(returnCode.Message)
                }
                // Success yields an already-completed Completable, which map emits as its item.
                Completable.complete()
            }
        } as R
    }

    companion object {
        val returnCodeChecker = ForceLogoutVersionMapper<ReturnCode, Completable>(Integer.valueOf(1));
        val forceLogoutMapper = ForceLogoutVersionMapper<Response<AppForcedLogoutVersionListQuery.Data>, List<ForceLogoutVersion>>(Integer.valueOf(0))
    }
}
