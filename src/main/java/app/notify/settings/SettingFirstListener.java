package app.notify.settings;

/**
 * Reload callback that shows the network-disabled dialog.
 */
public class SettingFirstListener implements NotifyModel.ReloadListener {
    public final NotifySettingsPresenter presenter;

    public SettingFirstListener(NotifySettingsPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onReload() {
        presenter.view.showNetworkDisabledDialog();
    }
}
