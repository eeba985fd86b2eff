/*
 * Reacts to a registration-setting toggle. Only when the toggle is non-null and its data is true
 * does it request the VIP member item for the presenter's shop. It subscribes with a
 * SubscriberFactory subscriber for RegistrationSettingLoader and gives the disposable to
 * presenter.addToDisposable. A null or false toggle does nothing.
 */
package app.login3

import app.errorhandling.SubscriberFactory
import app.resources8.FlowableUtils
import com.torlanix.data.model.brivanor.RegistrationSettingToggle
import com.torlanix.retrofit.TorlaNixApiClient
import io.reactivex.disposables.Disposable

internal class VipItemSubscriber(private val presenter: LoginMainPresenter) : (RegistrationSettingToggle?) -> Unit {

    override fun invoke(toggle: RegistrationSettingToggle?) {
        if (toggle?.data == true) {
            val shopId = this.presenter.repo.shopId
            val disposable: Disposable = FlowableUtils.composeFlowable(TorlaNixApiClient.instance.webApiService.getVIPMemberItemForRegistrationSetting(shopId),
                    "getVIPMemberItemForRegistrationSetting(shopId)").subscribeWith(SubscriberFactory.create(RegistrationSettingLoader))
            this.presenter.addToDisposable(disposable)
        }
    }
}
