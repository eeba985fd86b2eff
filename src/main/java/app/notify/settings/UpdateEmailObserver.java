/*
 * Reports failures of the email settings update. An API0002 reply shows the server message through
 * the presenter's view, and every other code, success included, leads to no action.
 */
package app.notify.settings;

import app.api.url.ApiErrorCode;
import app.errorhandling.ErrorHandlingSubscriber;
import com.torlanix.data.model.notify.UpdateEmailNotification;

public class UpdateEmailObserver extends ErrorHandlingSubscriber<UpdateEmailNotification> {
    public final NotifyModel.EmailSettingListener listener;

    public UpdateEmailObserver(NotifyModel model, NotifyModel.EmailSettingListener callback) {
        this.listener = callback;
    }

    @Override
    public void onNext(UpdateEmailNotification result) {
        String code = result.getReturnCode();
        if (ApiErrorCode.API0002.name().equals(code)) {
            // The listener must be the presenter's EmailSettingImpl for this cast to succeed.
            NotifySettingsPresenter.EmailSettingImpl settingImpl = (NotifySettingsPresenter.EmailSettingImpl) this.listener;
            settingImpl.presenter.view.showError(result.getMessagae());
        }
    }
}
