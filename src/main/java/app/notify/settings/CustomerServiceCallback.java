package app.notify.settings;

/**
 * Asks the presenter's view to reload the settings.
 */
public class CustomerServiceCallback implements NotifyModel.ReloadListener {
    public final NotifySettingsPresenter view;

    public CustomerServiceCallback(NotifySettingsPresenter view) {
        this.view = view;
    }

    @Override
    public void onReload() {
        view.view.refreshItems();
    }
}
