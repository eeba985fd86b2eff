/*
 * Turns a token into a register-status request. apply reads the shop id from the repository and
 * calls getTorlaNixMemberRegisterStatus with the stored country and phone values, fixed source and
 * device labels and the token. It then wraps the result with FlowableUtils.applySchedulers.
 */
package app.login3

import app.resources8.FlowableUtils
import com.torlanix.data.model.login.LoginReturnCode
import io.reactivex.Flowable
import com.torlanix.retrofit.TorlaNixApiClient
import io.reactivex.functions.Function

internal class RegisterStatusMapper(private val repository: LoginMainRepository, private val countryCode: String, private val countryProfileId: String, private val cellPhone: String) : Function<String, Flowable<LoginReturnCode>> {

    override fun apply(token: String): Flowable<LoginReturnCode> {
        val shopId = repository.shopId
        return FlowableUtils.applySchedulers(TorlaNixApiClient.instance.loginApiService.getTorlaNixMemberRegisterStatus(shopId, countryCode, countryProfileId, cellPhone, "AndroidApp", "Mobile", token))
    }
}
