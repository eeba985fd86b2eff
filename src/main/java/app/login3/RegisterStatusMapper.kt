package app.login3

import app.analytics.ApiResponseHelper
import com.torlanix.retrofit.TorlaNixApiClient
import io.reactivex.functions.Function

/**
 * Country fields and phone number are fixed at construction, so each upstream token produces one
 * register-status request for the same number.
 */
internal class RegisterStatusMapper(private val repository: LoginMainRepository, private val countryCode: String, private val countryProfileId: String, private val cellPhone: String) : Function<String, ApiResponse<MemberStatus>> {

    override fun apply(token: String): ApiResponse<MemberStatus> {
        // Shop id is read from the repository on every apply.
        val shopId = repository.shopId
        return ApiResponseHelper.parse<MemberStatus>(TorlaNixApiClient.getInstance().loginApiService.getTorlaNixMemberRegisterStatus(shopId, countryCode, countryProfileId, cellPhone, "AndroidApp", "Mobile", token))
    }
}
