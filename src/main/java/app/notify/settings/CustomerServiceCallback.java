/*
 * Reacts to a reload signal from the notify model by asking the presenter's view to refresh its
 * setting items.
 */
package app.notify.settings;

public class CustomerServiceCallback implements NotifyModel.ReloadListener {
    public final NotifySettingsPresenter presenter;

    public CustomerServiceCallback(NotifySettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onReload() {
        presenter.view.refreshItems();
    }
}
