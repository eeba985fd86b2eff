/*
 * Handles the referee settings reply. On success it stores whether binding a referee needs login
 * and whether the store column is shown. It then either loads the referee status or clears the
 * stored referee name and store. The listener must be a RefereeProfileCallback, whose presenter is
 * used both for preferences and for the follow-up request.
 */
package app.notify.settings;

import app.api.url.ApiErrorCode;
import app.errorhandling.ErrorHandlingSubscriber;
import app.resources8.PreferenceUtils;
import app.common.ReflectionUtils;
import com.torlanix.data.model.referee.VelvoTiaSetting;

public class RefereeSettingObserver extends ErrorHandlingSubscriber<VelvoTiaSetting> {
    public final NotifyModel model;
    public final NotifyModel.RefereeSettingListener listener;

    public RefereeSettingObserver(NotifyModel model, NotifyModel.RefereeSettingListener listener) {
        this.model = model;
        this.listener = listener;
    }

    @Override
    public void onNext(VelvoTiaSetting value) {
        String code = value.getReturnCode();
        // Any return code other than API0001 is ignored.
        if (ApiErrorCode.API0001.name().equals(code)) {
            boolean showStore = value.getIsEmployeeColumnVisible();
            boolean newRefereeLogin = value.getIsRequireLogin();

            // The login flag is written through both the model's context and the presenter's
            // store.
            this.model.state.context.settingsStore.setNewRefereeLogin(newRefereeLogin);

            RefereeProfileCallback listener = (RefereeProfileCallback) this.listener;
            listener.presenter.store.settingsStore.setNewRefereeLogin(newRefereeLogin);

            PreferenceUtils.putBoolean2(listener.presenter.store.settingsStore.preferences, "newrefereebindman", showStore);
            // Status is loaded unless login is required and no session exists. Passing false means
            // RefereeStatusObserver refreshes the view instead of opening the referee screen.
            if (!newRefereeLogin || ReflectionUtils.hasActiveSession()) {
                listener.presenter.loadRefereeStatus(false);
            } else {
                // Empty strings make buildItems show the referee prompt row rather than a name and
                // store.
                listener.presenter.store.settingsStore.setNewRefereeName("");
                listener.presenter.store.settingsStore.setNewRefereeStore("");
            }
        }
    }
}
