package app.notify.settings;

/**
 * Profile listener holding the settings presenter.
 */
public class SettingThirdListener implements NotifyModel.NotifyProfileListener {
    public final NotifySettingsPresenter presenter;

    public SettingThirdListener(NotifySettingsPresenter presenter) {
        this.presenter = presenter;
    }

}
