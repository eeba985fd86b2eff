/*
 * Shows third-party auth only for API3261 with non-null data from a member, storing
 * thirdPartyAuthUrl as pendingToken before showing.
 */
package app.login3

import com.torlanix.data.model.login.ThirdPartyAuthInfoRoot

class ThirdPartyAuthHandler(
    private val presenter: LoginMainPresenter
) : (ThirdPartyAuthInfoRoot) -> Unit {
    override fun invoke(rootData: ThirdPartyAuthInfoRoot) {
        val data = rootData.data

        if ("API3261" == rootData.returnCode && data != null && data.isThirdPartyAuthMember) {
            presenter.pendingToken = data.thirdPartyAuthUrl
            presenter.view.showThirdPartyAuth(rootData)
        }
    }
}
