/*
 * Declares the Retrofit endpoints for member sign-up, login, password reset, phone verification
 * codes and session upkeep, covering phone-number members and third-party, Facebook and LINE
 * logins. Retrofit generates the implementation at runtime. Each method sends form fields, or
 * query and header values, to a path that starts with a slash, so the path is resolved from the
 * host root. Older methods return an RxJava Flowable that emits the decoded body once, while
 * suspend methods return a Response that the caller checks with isSuccessful before reading the
 * body. Several endpoints are declared twice, once in each style, with the same path and field
 * keys.
 */
package com.torlanix.retrofit.apiservice

import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.data.model.login.LoginLineConfirmCodeResult
import com.torlanix.data.model.login.LoginLineInfo
import com.torlanix.data.model.login.LoginReturnCode
import com.torlanix.data.model.login.LoginReturnResult
import com.torlanix.data.model.login.LoginThirdPartyReturnCode
import com.torlanix.data.model.login.ThirdPartyAuthInfoRoot

import io.reactivex.Flowable

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * No base URL is set here; the Retrofit instance that creates this interface supplies the host,
 * and the leading slash on every path drops any path segment of that base URL.
 */
interface LoginApiService {

    /**
     * Sends countryCode, countryProfileId, cellPhone and shopId as a form body, with each Int
     * written as decimal text (shopId 12 becomes shopId=12). The Flowable emits one item and
     * completes, and a non-2xx status arrives as an error instead of an item.
     */
    @POST("/WebAPI/AuthV3/CreateNineYiMemberRegisterRequest")
    @FormUrlEncoded
    fun createTorlaNixMemberRegisterRequest(
        @Field("countryCode") countryCode: String,
        @Field("countryProfileId") countryProfileId: Int,
        @Field("cellPhone") cellPhone: String,
        @Field("shopId") shopId: Int
    ): Flowable<LoginReturnCode>

    /**
     * Unlike the register request, this also sends source, device and reCaptchaToken. All of them
     * are non-null, so every call has to supply a value for each.
     */
    @POST("/WebAPI/AuthV3/CreateNineYiMemberResetPasswordRequest")
    @FormUrlEncoded
    fun createTorlaNixMemberResetPasswordRequest(
        @Field("countryCode") countryCode: String,
        @Field("countryProfileId") countryProfileId: Int,
        @Field("cellPhone") cellPhone: String,
        @Field("shopId") shopId: Int,
        @Field("source") source: String,
        @Field("device") device: String,
        @Field("reCaptchaToken") reCaptchaToken: String
    ): Flowable<LoginReturnCode>

    @POST("/WebAPI/AuthV3/ChangeNineYiMemberPassword")
    @FormUrlEncoded
    fun changeTorlaNixMemberPassword(
        @Field("oldPassword") oldPassword: String,
        @Field("newPassword") newPassword: String,
        @Field("shopId") shopsId: Int
    ): Flowable<LoginReturnCode>

    /**
     * Third-party version of the register request: the authToken parameter goes out under the key
     * authSessionToken, and the body decodes as ReturnCode rather than LoginReturnCode.
     */
    @POST("/WebAPI/AuthV3/CreateThirdpartyMemberRegisterRequest")
    @FormUrlEncoded
    fun createThirdpartyMemberRegisterRequest(
        @Field("authSessionToken") authToken: String,
        @Field("countryCode") countryCode: String,
        @Field("countryProfileId") countryProfileId: Int,
        @Field("cellPhone") cellPhone: String,
        @Field("shopId") shopId: Int
    ): Flowable<ReturnCode>

    @POST("/WebAPI/AuthV3/FinishNineYiMemberResetPassword")
    @FormUrlEncoded
    fun finishTorlaNixMemberResetPassword(
        @Field("countryCode") countryCode: String,
        @Field("countryProfileId") countryProfileId: Int,
        @Field("cellPhone") cellPhone: String,
        @Field("shopId") shopId: Int,
        @Field("password") newPassword: String,
        @Field("source") source: String,
        @Field("device") device: String,
        @Field("appVer") appVersion: String,
        @Field("locationId") locationId: Int?,
        @Field("locationEmployeeId") locationEmployeeId: Int?,
        @Field("linkClickedTime") linkClickedTime: String?,
        @Field("appRefereeSourceTypeDef") appRefereeSourceTypeDef: String?
    ): Flowable<LoginReturnCode>

    /**
     * Uses the same path and keys as finishTorlaNixMemberResetPassword, but password comes before
     * shopId in the parameter list, so positional call sites cannot be swapped between the two. As
     * a suspend call returning Response, an HTTP error does not throw: the Response holds the
     * status and a null body. A network failure still throws.
     */
    @POST("/WebAPI/AuthV3/FinishNineYiMemberResetPassword")
    @FormUrlEncoded
    suspend fun finishTorlaNixMemberResetPasswordKt(
        @Field("countryCode") countryCode: String,
        @Field("countryProfileId") countryProfileId: Int,
        @Field("cellPhone") cellPhone: String,
        @Field("password") newPassword: String,
        @Field("shopId") shopId: Int,
        @Field("source") source: String,
        @Field("device") device: String,
        @Field("appVer") appVersion: String,
        @Field("locationId") locationId: Int?,
        @Field("locationEmployeeId") locationEmployeeId: Int?,
        @Field("linkClickedTime") linkClickedTime: String?,
        @Field("appRefereeSourceTypeDef") appRefereeSourceTypeDef: String?
    ): Response<LoginReturnCode>

    /**
     * isOptIn is sent as the text true or false. Null attribution fields are omitted, as in the
     * reset finish call.
     */
    @POST("/WebAPI/AuthV3/FinishNineYiMemberRegister")
    @FormUrlEncoded
    suspend fun finishTorlaNixMemberRegister(
        @Field("countryCode") countryCode: String,
        @Field("countryProfileId") countryProfileId: Int,
        @Field("cellPhone") cellPhone: String,
        @Field("shopId") shopId: Int,
        @Field("password") password: String,
        @Field("source") source: String,
        @Field("device") device: String,
        @Field("appVer") appVersion: String,
        @Field("isOptIn") isOptIn: Boolean,
        @Field("locationId") locationId: Int?,
        @Field("locationEmployeeId") locationEmployeeId: Int?,
        @Field("linkClickedTime") linkClickedTime: String?,
        @Field("appRefereeSourceTypeDef") appRefereeSourceTypeDef: String?
    ): Response<LoginReturnCode>

    /**
     * Phone login sends reCaptchaToken along with password. The raw Response is returned, so
     * callers read the status and the body themselves.
     */
    @POST("/WebAPI/AuthV3/LoginNineYiMember")
    @FormUrlEncoded
    suspend fun loginTorlaNixMember(
        @Field("countryCode") countryCode: String,
        @Field("countryProfileId") countryProfileId: Int,
        @Field("cellPhone") cellPhone: String,
        @Field("shopId") shopId: Int,
        @Field("password") password: String,
        @Field("source") source: String,
        @Field("device") device: String,
        @Field("appVer") appVersion: String,
        @Field("reCaptchaToken") reCaptchaToken: String,
        @Field("locationId") locationId: Int?,
        @Field("locationEmployeeId") locationEmployeeId: Int?,
        @Field("linkClickedTime") linkClickedTime: String?,
        @Field("appRefereeSourceTypeDef") appRefereeSourceTypeDef: String?,
    ): Response<LoginReturnCode>

    /**
     * countryProfileId is typed String here but Int in the other methods. Both end up as text in
     * the form, so an Int 3 and the String "3" produce the same field.
     */
    @POST("/WebAPI/AuthV3/GetNineYiMemberRegisterStatus")
    @FormUrlEncoded
    fun getTorlaNixMemberRegisterStatus(
        @Field("shopId") shopId: Int,
        @Field("countryCode") countryCode: String,
        @Field("countryProfileId") countryProfileId: String,
        @Field("cellPhone") cellPhone: String,
        @Field("source") source: String,
        @Field("device") device: String,
        @Field("reCaptchaToken") reCaptchaToken: String
    ): Flowable<LoginReturnCode>

    /**
     * Keyed by accessToken instead of a phone number, and decodes LoginThirdPartyReturnCode. A
     * suspend twin with the same fields follows.
     */
    @POST("/WebAPI/AuthV3/GetThirdpartyMemberRegisterStatusWithToken")
    @FormUrlEncoded
    fun getThirdpartyMemberRegisterStatusWithToken(
        @Field("shopId") shopId: Int,
        @Field("accessToken") accessToken: String,
        @Field("source") source: String,
        @Field("device") device: String,
        @Field("appVer") appVer: String
    ): Flowable<LoginThirdPartyReturnCode>

    /**
     * Suspend twin of the call above with the same path and keys. HTTP failures come back inside
     * the Response instead of as a stream error.
     */
    @POST("/WebAPI/AuthV3/GetThirdpartyMemberRegisterStatusWithToken")
    @FormUrlEncoded
    suspend fun getThirdpartyMemberRegisterStatusWithTokenKt(
        @Field("shopId") shopId: Int,
        @Field("accessToken") accessToken: String,
        @Field("source") source: String,
        @Field("device") device: String,
        @Field("appVer") appVer: String
    ): Response<LoginThirdPartyReturnCode>

    /**
     * Has a single field. When verifyType is null, that field is left out of the body.
     */
    @POST("/WebAPI/AuthV3/GetPhoneDialVerifyStatus")
    @FormUrlEncoded
    fun getPhoneDialVerifyStatus(
        @Field("verifyType") verifyType: String?
    ): Flowable<LoginReturnCode>

    /**
     * memberType and verifyType are free strings here and are passed through unchanged, alongside
     * the same phone, shop and reCaptcha fields as the other AuthV3 calls.
     */
    @POST("/WebAPI/AuthV3/ResendVerifyCode")
    @FormUrlEncoded
    fun resendVerifyCode(
        @Field("countryCode") countryCode: String,
        @Field("countryProfileId") countryProfileId: Int,
        @Field("cellPhone") cellPhone: String,
        @Field("shopId") shopId: Int,
        @Field("memberType") memberType: String,
        @Field("verifyType") verifyType: String,
        @Field("source") source: String,
        @Field("device") device: String,
        @Field("reCaptchaToken") reCaptchaToken: String
    ): Flowable<LoginReturnCode>

    /**
     * API: /WebAPI/AuthV3/ResendVerifyCode
     */
    @POST("/WebAPI/AuthV3/ResendVerifyCode")
    @FormUrlEncoded
    suspend fun resendVerifyCodeKt(
        @Field("countryCode") countryCode: String,
        @Field("countryProfileId") countryProfileId: Int,
        @Field("cellPhone") cellPhone: String,
        @Field("shopId") shopId: Int,
        @Field("memberType") memberType: String,
        @Field("verifyType") verifyType: String,
        @Field("source") source: String,
        @Field("device") device: String,
        @Field("reCaptchaToken") reCaptchaToken: String
    ): Response<LoginReturnCode>

    /**
     * The path starts with lowercase webapi while most others use WebAPI, and it is sent exactly
     * as written. It posts loginId and password, not a token.
     */
    @POST("/webapi/AuthV3/GetThirdpartyMemberRegisterStatus")
    @FormUrlEncoded
    fun getThirdpartyMemberRegisterStatus(
        @Field("loginId") loginId: String,
        @Field("password") password: String,
        @Field("shopId") shopId: Int
    ): Flowable<LoginThirdPartyReturnCode>

    /**
     * Voice resend under AuthV4. It leaves out the source, device and reCaptchaToken fields that
     * the AuthV3 resend sends.
     */
    @POST("/WebAPI/AuthV4/ResendVerifyCodeUseVoice")
    @FormUrlEncoded
    fun resendVerifyCodeUseVoice(
        @Field("countryCode") countryCode: String,
        @Field("countryProfileId") countryProfileId: Int,
        @Field("cellPhone") cellPhone: String,
        @Field("shopId") shopId: Int,
        @Field("memberType") memberType: String,
        @Field("verifyType") verifyType: String
    ): Flowable<LoginReturnCode>

    /**
     * Suspend twin of the voice resend, with the same six fields.
     */
    @POST("/WebAPI/AuthV4/ResendVerifyCodeUseVoice")
    @FormUrlEncoded
    suspend fun resendVerifyCodeUseVoiceKt(
        @Field("countryCode") countryCode: String,
        @Field("countryProfileId") countryProfileId: Int,
        @Field("cellPhone") cellPhone: String,
        @Field("shopId") shopId: Int,
        @Field("memberType") memberType: String,
        @Field("verifyType") verifyType: String
    ): Response<LoginReturnCode>

    /**
     * Sends only shopId and device, and the body decodes as ThirdPartyAuthInfoRoot.
     */
    @POST("/WebAPI/AuthV3/GetShopThirdpartyAuthInfo")
    @FormUrlEncoded
    fun getShopThirdpartyAuthInfo(
        @Field("shopId") shopId: Int,
        @Field("device") device: String
    ): Flowable<ThirdPartyAuthInfoRoot>

    /**
     * Sends the token under the key token, whereas the generic third-party register request uses
     * authSessionToken.
     */
    @POST("/WebAPI/AuthV3/CreateFacebookMemberRegisterRequest")
    @FormUrlEncoded
    suspend fun createFacebookMemberRegisterRequest(
        @Field("token") token: String,
        @Field("countryCode") countryCode: String,
        @Field("countryProfileId") countryProfileId: Int,
        @Field("cellPhone") cellPhone: String,
        @Field("shopId") shopId: Int
    ): Response<LoginReturnCode>

    /**
     * Sends the same phone fields plus token. The verifyCode parameter maps to the key code.
     */
    @POST("/WebAPI/AuthV3/ConfirmFacebookMemberVerifyCode")
    @FormUrlEncoded
    suspend fun confirmFacebookMemberVerifyCode(
        @Field("countryCode") countryCode: String,
        @Field("countryProfileId") countryProfileId: Int,
        @Field("cellPhone") cellPhone: String,
        @Field("shopId") shopId: Int,
        @Field("code") verifyCode: String,
        @Field("token") token: String,
        @Field("source") source: String,
        @Field("device") device: String,
        @Field("appVer") appVer: String,
        @Field("isOptIn") isOptIn: Boolean,
        @Field("locationId") locationId: Int?,
        @Field("locationEmployeeId") locationEmployeeId: Int?,
        @Field("linkClickedTime") linkClickedTime: String?,
        @Field("appRefereeSourceTypeDef") appRefereeSourceTypeDef: String?
    ): Response<LoginReturnCode>

    /**
     * Login by token and shop only, with no phone fields. Attribution fields are dropped when
     * null.
     */
    @POST("/WebAPI/AuthV3/LoginFacebookMember")
    @FormUrlEncoded
    suspend fun loginFacebookMember(
        @Field("token") token: String,
        @Field("shopId") shopId: Int,
        @Field("source") source: String,
        @Field("device") device: String,
        @Field("appVer") appVer: String,
        @Field("locationId") locationId: Int?,
        @Field("locationEmployeeId") locationEmployeeId: Int?,
        @Field("linkClickedTime") linkClickedTime: String?,
        @Field("appRefereeSourceTypeDef") appRefereeSourceTypeDef: String?
    ): Response<LoginReturnCode>

    /**
     * LINE login sends its token as accessToken together with targetPageType, and decodes
     * LoginReturnResult instead of LoginReturnCode.
     */
    @POST("/WebAPI/AuthV4/LoginLineMember")
    @FormUrlEncoded
    suspend fun loginLineMember(
        @Field("accessToken") token: String,
        @Field("shopId") shopId: Int,
        @Field("source") source: String,
        @Field("device") device: String,
        @Field("appVer") appVer: String,
        @Field("targetPageType") targetPageType: String,
        @Field("locationId") locationId: Int?,
        @Field("locationEmployeeId") locationEmployeeId: Int?,
        @Field("linkClickedTime") linkClickedTime: String?,
        @Field("appRefereeSourceTypeDef") appRefereeSourceTypeDef: String?
    ): Response<LoginReturnResult>

    /**
     * Parameter names differ from the keys: identity is sent as memberIdentity and loginType as
     * memberType.
     */
    @POST("/WebAPI/AuthV4/GetMemberRegisterStatus")
    @FormUrlEncoded
    suspend fun getMemberRegisterStatus(
        @Field("shopId") shopId: Int,
        @Field("memberIdentity") identity: String,
        @Field("memberType") loginType: String
    ): Response<LoginReturnResult>

    /**
     * The lowercase webapi path is sent as written. The token parameter goes out under the key
     * accessToken.
     */
    @POST("/webapi/AuthV4/CreateLineMemberRegisterRequest")
    @FormUrlEncoded
    suspend fun createLineMemberRegisterRequest(
        @Field("countryCode") countryCode: String,
        @Field("countryProfileId") countryProfileId: Int,
        @Field("cellPhone") cellPhone: String,
        @Field("shopId") shopId: Int,
        @Field("accessToken") token: String,
        @Field("targetPageType") targetPageType: String
    ): Response<LoginReturnResult>

    /**
     * A GET with no form body: shopId goes into the query string, so shopId 5 gives ?shopId=5.
     */
    @GET("/webapi/Line/GetLineOAChannelInfo")
    suspend fun getLineOAChannelInfo(
        @Query("shopId") shopId: Int
    ): Response<LoginLineInfo>

    /**
     * Decodes LoginLineConfirmCodeResult, whereas the Facebook, phone and third-party confirm
     * calls return LoginReturnCode.
     */
    @POST("/WebAPI/AuthV4/ConfirmLineMemberVerifyCode")
    @FormUrlEncoded
    suspend fun confirmLineMemberVerifyCode(
        @Field("countryCode") countryCode: String,
        @Field("countryProfileId") countryProfileId: Int,
        @Field("cellPhone") cellPhone: String,
        @Field("shopId") shopId: Int,
        @Field("code") verifyCode: String,
        @Field("source") source: String,
        @Field("device") device: String,
        @Field("targetPageType") targetPageType: String,
        @Field("appVer") appVer: String,
        @Field("isOptIn") isOptIn: Boolean,
        @Field("locationId") locationId: Int?,
        @Field("locationEmployeeId") locationEmployeeId: Int?,
        @Field("linkClickedTime") linkClickedTime: String?,
        @Field("appRefereeSourceTypeDef") appRefereeSourceTypeDef: String?
    ): Response<LoginLineConfirmCodeResult>

    /**
     * Third-party login keyed by authSessionToken alone, with no phone fields. Null attribution
     * fields are omitted.
     */
    @POST("/WebAPI/AuthV3/LoginThirdpartyMember")
    @FormUrlEncoded
    suspend fun loginThirdpartyMember(
        @Field("authSessionToken") authSessionToken: String,
        @Field("shopId") shopId: Int,
        @Field("source") source: String,
        @Field("device") device: String,
        @Field("appVer") appVer: String,
        @Field("locationId") locationId: Int?,
        @Field("locationEmployeeId") locationEmployeeId: Int?,
        @Field("linkClickedTime") linkClickedTime: String?,
        @Field("appRefereeSourceTypeDef") appRefereeSourceTypeDef: String?,
    ): Response<LoginReturnCode>

    /**
     * Sends verifyType and reCaptchaToken but no appVer, isOptIn or attribution fields, unlike the
     * third-party confirm below.
     */
    @POST("/WebAPI/AuthV3/ConfirmNineYiMemberVerifyCode")
    @FormUrlEncoded
    suspend fun confirmTorlaNixMemberVerifyCode(
        @Field("countryCode") countryCode: String,
        @Field("countryProfileId") countryProfileId: Int,
        @Field("cellPhone") cellPhone: String,
        @Field("shopId") shopId: Int,
        @Field("code") verifyCode: String,
        @Field("verifyType") verifyType: String,
        @Field("source") source: String,
        @Field("device") device: String,
        @Field("reCaptchaToken") reCaptchaToken: String
    ): Response<LoginReturnCode>

    /**
     * Carries the phone fields and authSessionToken together, with the verifyCode parameter sent
     * as code.
     */
    @POST("/WebAPI/AuthV3/ConfirmThirdpartyMemberVerifyCode")
    @FormUrlEncoded
    suspend fun confirmThirdpartyMemberVerifyCode(
        @Field("countryCode") countryCode: String,
        @Field("countryProfileId") countryProfileId: Int,
        @Field("cellPhone") cellPhone: String,
        @Field("shopId") shopId: Int,
        @Field("authSessionToken") authSessionToken: String,
        @Field("code") verifyCode: String,
        @Field("source") source: String,
        @Field("device") device: String,
        @Field("appVer") appVer: String,
        @Field("isOptIn") isOptIn: Boolean,
        @Field("locationId") locationId: Int?,
        @Field("locationEmployeeId") locationEmployeeId: Int?,
        @Field("linkClickedTime") linkClickedTime: String?,
        @Field("appRefereeSourceTypeDef") appRefereeSourceTypeDef: String?,
    ): Response<LoginReturnCode>

    /**
     * Rx-style status check that sends only the Facebook token and shopId.
     */
    @POST("/WebAPI/AuthV3/GetFacebookMemberRegisterStatus")
    @FormUrlEncoded
    fun getFacebookMemberRegisterStatus(
        @Field("token") token: String,
        @Field("shopId") shopId: Int
    ): Flowable<LoginReturnCode>

    /**
     * Sends no parameters or body. The Response is returned whatever the status is.
     */
    @GET("/webapi/AuthV4/KeepAlive")
    suspend fun keepSessionAlive(): Response<LoginReturnCode>

    /**
     * The caller passes the Content-Type header value on each call, and the response body is read
     * as a String.
     */
    @GET("/webapi/Auth/Logout")
    suspend fun logout(
        @Header("content-type") contentType: String
    ): Response<String>
}
