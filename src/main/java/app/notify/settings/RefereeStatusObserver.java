/*
 * Stores the referee name and store returned by the has-referee request, then either opens the
 * referee binding screen or refreshes the settings view. The callback must be the presenter's
 * RefereeCallbackImpl, since both branches cast it.
 */
package app.notify.settings;

import app.api.url.ApiErrorCode;
import app.errorhandling.ErrorHandlingSubscriber;
import com.torlanix.data.model.referee.HasRefereeInfo;
import com.torlanix.data.model.referee.IsHasRefereeInfo;

public class RefereeStatusObserver extends ErrorHandlingSubscriber<IsHasRefereeInfo> {
    public final boolean navigate;
    public final NotifyModel.RefereeCallback callback;
    public final NotifyModel owner;

    public RefereeStatusObserver(NotifyModel owner, boolean navigate,
                          NotifyModel.RefereeCallback callback) {
        this.owner = owner;
        this.navigate = navigate;
        this.callback = callback;
    }

    @Override
    public void onNext(IsHasRefereeInfo value) {
        // Only the success code is handled; other codes change neither the preferences nor the
        // view.
        if (ApiErrorCode.API0001.toString().equals(value.getReturnCode())) {
            HasRefereeInfo data = value.getData();

            NotifySettingsStore storeProp = this.owner.state.context.settingsStore;
            // commit writes synchronously, so a later buildItems sees the new name and store.
            storeProp.preferences
                    .edit()
                    .putString("newrefereeName", data.getName())
                    .putString("newrefereeStore", data.getLocationName())
                    .commit();

            // The screen opens only when no referee is bound and the caller asked to navigate, and
            // the stored bind-man flag is passed along. A call from loadRefereeStatus(false)
            // therefore always refreshes.
            if (!data.isHasRefereeMan() && navigate) {
                NotifySettingsPresenter presenter = ((NotifySettingsPresenter.RefereeCallbackImpl) callback).presenter;
                presenter.view.openVelvoTia(presenter.store.settingsStore.isNewRefereeBindMan());
            } else {
                NotifySettingsPresenter presenter = ((NotifySettingsPresenter.RefereeCallbackImpl) callback).presenter;
                presenter.view.refreshItems();
            }
        }
    }
}
