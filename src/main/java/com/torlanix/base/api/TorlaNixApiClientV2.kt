/*
 * Holds the app's Retrofit services and Apollo GraphQL clients for the whole process, along with a
 * few wrapper calls. The lateinit fields have no initializer here, so each must be assigned before
 * first use, or reading it throws UninitializedPropertyAccessException. Each Retrofit wrapper
 * forwards its arguments unchanged to one service and composes the resulting Flowable with
 * MainThreadTransformer. The BFF wrapper instead turns a suspending Apollo query into a Flowable.
 */
package com.torlanix.base.api

import com.apollographql.apollo.ApolloClient
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.data.model.cytero.CyteRoIncludeDetail
import com.torlanix.data.model.login.LoginThirdPartyReturnCode
import com.torlanix.retrofit.apiservice.Api2Service
import com.torlanix.retrofit.apiservice.CdnService
import com.torlanix.retrofit.apiservice.CmsService
import com.torlanix.retrofit.apiservice.CyteRoService
import com.torlanix.retrofit.apiservice.LoginApiService
import com.torlanix.retrofit.apiservice.TrackService
import com.torlanix.retrofit.apiservice.WebApiService
import io.reactivex.Flowable
import apiclient.BffClientHolder
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query as GraphqlQuery
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import kotlinx.coroutines.rx2.rxFlowable
import retrofit2.http.Query
import app.cache.gh.MainThreadTransformer

object TorlaNixApiClientV2 {
    lateinit var trackService: TrackService
    lateinit var cyteRoService: CyteRoService
    lateinit var loginApiService: LoginApiService
    lateinit var cdnService: CdnService
    lateinit var cmsService: CmsService
    /**
     * None of these four Apollo clients is used by the wrappers below; requestBffReactor goes
     * through BffClientHolder instead.
     */
    lateinit var commonService: ApolloClient
    lateinit var commonCdnService: ApolloClient
    lateinit var secondaryService: ApolloClient
    lateinit var secondaryCdnService: ApolloClient
    lateinit var web2ApiService: Api2Service
    lateinit var webApiService: WebApiService

    /**
     * Runs a GraphQL query on the BFF client; the Flowable emits its one response (errors of the
     * call itself end it with onError).
     */
    @JvmStatic
    fun <D : Operation.Data, T, V : Operation.Variables> requestBffReactor(query: GraphqlQuery<D, T, V>): Flowable<Response<T>> =
        rxFlowable { send(BffClientHolder.bffClient.query(query).await()) }

    @JvmStatic
    fun claimAllCoupon(
        shopId: Int,
        guid: String,
        parameter: String,
        cid: Int,
        type: String
    ): Flowable<ReturnCode> {
        return cyteRoService
            .claimAllCoupon(shopId, guid, parameter, cid, type)
            .compose(MainThreadTransformer<ReturnCode>())
    }

    fun getThirdpartyMemberRegisterStatus(
        @Query("loginId")
        loginId: String,
        @Query("password")
        password: String,
        @Query("shopId") shopId: Int
    ): Flowable<LoginThirdPartyReturnCode?> {
        return loginApiService
            .getThirdpartyMemberRegisterStatus(loginId, password, shopId)
            .compose(MainThreadTransformer<LoginThirdPartyReturnCode?>())
    }

    fun createThirdpartyMemberRegisterRequest(
        @Query("authSessionToken")
        token: String,
        @Query("countryCode")
        countryCode: String,
        @Query("countryProfileId")
        countryProfileId: Int,
        @Query("cellPhone")
        cellPhone: String,
        @Query("shopId")
        shopId: Int
    ): Flowable<ReturnCode> {
        // Arguments are passed by position, so swapping countryCode and cellPhone, which are both
        // Strings, would still compile but send the wrong values.
        return loginApiService
            .createThirdpartyMemberRegisterRequest(
                token, countryCode,
                countryProfileId, cellPhone, shopId
            )
            .compose(MainThreadTransformer<ReturnCode>())
    }

    /**
     * Only cyteroId carries an annotation; slaveId and supportVersion are passed positionally to
     * the service.
     */
    fun getCyteRoDetail(
        @Query("id")
        cyteroId: Long,
        slaveId: Long,
        supportVersion: Int
    ): Flowable<CyteRoIncludeDetail?> {
        // cyteroId and slaveId are both Long, so swapping them would also compile unnoticed.
        return cyteRoService
            .getCyteRoDetail(cyteroId, slaveId, supportVersion)
            .compose(MainThreadTransformer<CyteRoIncludeDetail?>())
    }
}
