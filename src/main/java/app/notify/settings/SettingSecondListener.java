package app.notify.settings;

/**
 * Reload callback that also shows the network-disabled dialog.
 */
public class SettingSecondListener implements NotifyModel.ReloadListener {
    public final NotifySettingsPresenter presenter;

    public SettingSecondListener(NotifySettingsPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onReload() {
        presenter.view.showNetworkDisabledDialog();
    }
}
