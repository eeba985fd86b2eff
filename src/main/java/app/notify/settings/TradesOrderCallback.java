/*
 * Reload listener that, on each onReload, has the presenter's view show the network-disabled
 * dialog.
 */
package app.notify.settings;

public class TradesOrderCallback implements NotifyModel.ReloadListener {
    public final NotifySettingsPresenter presenter;

    public TradesOrderCallback(NotifySettingsPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onReload() {
        presenter.view.showNetworkDisabledDialog();
    }
}
