/*
 * Turns a token into a password-reset request: apply calls TorlaNixApiClient.resetMemberPassword
 * with the stored country code, profile id and phone, the repository's shop id, fixed source and
 * device labels, and the token.
 */
package app.login3

import com.torlanix.retrofit.TorlaNixApiClient
import com.torlanix.data.model.login.LoginReturnCode
import io.reactivex.Flowable
import io.reactivex.functions.Function

internal class CellPhoneRegisterFunction(private val countryCode: String,
                                         private val profileId: Int,
                                         private val cellPhone: String,
                                         private val repository: LoginMainRepository) : Function<String, Flowable<LoginReturnCode>> {
    override fun apply(token: String): Flowable<LoginReturnCode> {
        return TorlaNixApiClient.resetMemberPassword(countryCode, profileId, cellPhone, repository.shopId, "AndroidApp", "Mobile", token)
    }
}
