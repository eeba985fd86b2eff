/*
 * Keeps the settings presenter as NotifyModel's referee-setting listener; it declares no callback
 * bodies itself.
 */
package app.notify.settings;

public class RefereeProfileCallback implements NotifyModel.RefereeSettingListener {
    public final NotifySettingsPresenter presenter;

    public RefereeProfileCallback(NotifySettingsPresenter presenter) {
        this.presenter = presenter;
    }
}
