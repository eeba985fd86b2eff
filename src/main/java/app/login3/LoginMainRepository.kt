/*
 * Wraps the login network calls for one shop. Each request gets shopId, versionName and the
 * constant "AndroidApp"/"Mobile" labels here, so callers pass only tokens or identities. The
 * suspend methods call LoginApiServiceHolder.loginApiService directly. Line login and register
 * status go through requireBody, while third-party and Facebook login return a nullable body.
 * getLoginButtonVisibility reads remote config over GraphQL instead and returns a Flow that maps
 * each result to a pair of login-button flags.
 */
package app.login3

import app.config2.AppConfig
import app.config3.RefereePreferences
import app.fragment.toResponseWrapper
import apiclient.BffClientHolder
import apiclient.LoginApiServiceHolder
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.toFlow
import com.torlanix.data.model.login.LoginButtonVisibilityData
import com.torlanix.data.model.login.LoginLineInfo
import com.torlanix.data.model.login.LoginReturnCode
import com.torlanix.data.model.login.LoginReturnResult
import com.torlanix.graphql.api.remoteConfig.Android_remoteConfig_loginButtonVisibilityQuery
import com.torlanix.retrofit.requireBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import recaptcha.CaptchaSession
import pythia.handleErrors
import com.apollographql.apollo.api.Error as WrapperError

/**
 * shopId scopes every request built here and is also read by the mappers and subscribers in this
 * package.
 */
class LoginMainRepository(
    val shopId: Int,
    val versionName: String,
    val recaptchaClient: CaptchaSession,
) {

    /**
     * A null refereePreferences sends all four referral fields as null. Otherwise the location id,
     * employee id, formatted click time and referrer link come from it. Of these calls, only the
     * Line path sends targetPageType.
     */
    suspend fun doLineLogin(token: String, refereePreferences: RefereePreferences?): LoginReturnResult {
        return LoginApiServiceHolder.loginApiService.loginLineMember(
            token = token,
            shopId = shopId,
            source = "AndroidApp",
            device = "Mobile",
            appVer = versionName,
            targetPageType = "AppLineLogin",
            locationId = refereePreferences?.getLocationId2(),
            locationEmployeeId = refereePreferences?.getEmployeeId(),
            linkClickedTime = refereePreferences?.formatClickTime(),
            appRefereeSourceTypeDef = refereePreferences?.getReferrerLink(),
        ).requireBody()
    }

    suspend fun getLineOAChannelInfo(): LoginLineInfo {
        return LoginApiServiceHolder.loginApiService.getLineOAChannelInfo(shopId).requireBody()
    }

    /**
     * Uses the same referral mapping as doLineLogin, but the token goes in as authSessionToken.
     * The body is returned through nullable body() rather than requireBody, so callers must handle
     * null.
     */
    suspend fun doThirdPartyLogin(token: String, refereePreferences: RefereePreferences?): LoginReturnCode? {
        return LoginApiServiceHolder.loginApiService.loginThirdpartyMember(
            authSessionToken = token,
            shopId = shopId,
            source = "AndroidApp",
            device = "Mobile",
            appVer = this.versionName,
            locationId = refereePreferences?.getLocationId2(),
            locationEmployeeId = refereePreferences?.getEmployeeId(),
            linkClickedTime = refereePreferences?.formatClickTime(),
            appRefereeSourceTypeDef = refereePreferences?.getReferrerLink(),
        )?.body()
    }

    /**
     * Mirrors doThirdPartyLogin for a Facebook token; a missing response or body yields null.
     */
    suspend fun doFacebookLogin(token: String, refereePreferences: RefereePreferences?): LoginReturnCode? {
        return LoginApiServiceHolder.loginApiService.loginFacebookMember(
            token = token,
            shopId = shopId,
            source = "AndroidApp",
            device = "Mobile",
            appVer = this.versionName,
            locationId = refereePreferences?.getLocationId2(),
            locationEmployeeId = refereePreferences?.getEmployeeId(),
            linkClickedTime = refereePreferences?.formatClickTime(),
            appRefereeSourceTypeDef = refereePreferences?.getReferrerLink(),
        )?.body()
    }

    /**
     * profile is sent as the loginType and mobileNumber as the identity, scoped to this
     * repository's shopId.
     */
    suspend fun getMemberRegisterStatus(
        profile: String,
        mobileNumber: String
    ): LoginReturnResult {
        return LoginApiServiceHolder.loginApiService.getMemberRegisterStatus(
            shopId = shopId,
            loginType = profile,
            identity = mobileNumber
        ).requireBody()
    }

    fun getLoginButtonVisibility(): Flow<LoginButtonVisibilityData> {
        val loginButtonVisibilityQuery = Android_remoteConfig_loginButtonVisibilityQuery(this.shopId)

        // The flag only chooses between the persisted-query client and the plain one. Both
        // branches run the query on Dispatchers.IO and buffer, so the IO side can keep producing
        // while the collector is slow.
        val flow: Flow<Response<Android_remoteConfig_loginButtonVisibilityQuery.Data>> = if (AppConfig.instance.isGraphQLServerPersistedQuery) {
            BffClientHolder.bffPersistedQueryClient
                .query(loginButtonVisibilityQuery)
                .toFlow()
                .flowOn(Dispatchers.IO)
                .buffer()
        } else {
            BffClientHolder.bffClient
                .query(loginButtonVisibilityQuery)
                .toFlow()
                .flowOn(Dispatchers.IO)
                .buffer()
        }

        // The responses are wrapped and passed through handleErrors, which yields the Flow of
        // nullable Data that LoginButtonVisibilityFlow takes.
        val responseFlow = flow
            .toResponseWrapper()

        val flowHandler = responseFlow.handleErrors(
            onError = object : (List<WrapperError>, Android_remoteConfig_loginButtonVisibilityQuery.Data?) -> Unit {
                override fun invoke(error: List<WrapperError>, data: Android_remoteConfig_loginButtonVisibilityQuery.Data?) {
                    LoginButtonVisibilityData(
                        isEnableFaceBookLogin = false,
                        isEnableLineLogin = false
                    )
                }
            }
        )

        return flowHandler.let { upstream -> LoginButtonVisibilityFlow(upstream) }
    }

    /**
     * Maps upstream Data to LoginButtonVisibilityData by implementing collect directly, so each
     * upstream value emits exactly one downstream value. A null value, remoteConfig,
     * asAndroidRemoteConfig or loginDisplayConfig makes both flags false. For example, a config
     * with isEnableLineLogin true and isEnableFaceBookLogin null emits Facebook false and Line
     * true.
     */
    class LoginButtonVisibilityFlow(
        private val flowHandler: Flow<Android_remoteConfig_loginButtonVisibilityQuery.Data?>
    ) : Flow<LoginButtonVisibilityData>{

        override suspend fun collect(collector: FlowCollector<LoginButtonVisibilityData>) {
            flowHandler
                .collect(object: FlowCollector<Android_remoteConfig_loginButtonVisibilityQuery.Data?> {
                    override suspend fun emit(value: Android_remoteConfig_loginButtonVisibilityQuery.Data?) {
                        val objectData = value?.remoteConfig?.asAndroidRemoteConfig?.loginDisplayConfig
                        collector.emit(
                            value = LoginButtonVisibilityData(
                                isEnableFaceBookLogin = objectData?.isEnableFaceBookLogin ?: false,
                                isEnableLineLogin = objectData?.isEnableLineLogin ?: false
                            )
                        )
                    }
                })
        }
    }

}
