package app.notify.settings;

/**
 * Referee setting listener holding the settings presenter.
 */
public class SettingFourthListener implements NotifyModel.RefereeSettingListener {
    public final NotifySettingsPresenter presenter;

    public SettingFourthListener(NotifySettingsPresenter presenter) {
        this.presenter = presenter;
    }
}
