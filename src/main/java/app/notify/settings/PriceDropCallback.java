/*
 * Reads presenter.view at each reload to show the network-disabled dialog, so the presenter's view
 * must be set by then.
 */
package app.notify.settings;

/**
 * Reload callback that shows the network-disabled dialog.
 */
public class PriceDropCallback implements NotifyModel.ReloadListener {
    public final NotifySettingsPresenter presenter;

    public PriceDropCallback(NotifySettingsPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onReload() {
        presenter.view.showNetworkDisabledDialog();
    }
}
