package app.notify.settings;

/**
 * Asks the presenter's view to reload the settings.
 */
public class NotifyRefreshCallbackC implements NotifyModel.ReloadListener {
    public final NotifySettingsPresenter view;

    public NotifyRefreshCallbackC(NotifySettingsPresenter view) {
        this.view = view;
    }

    @Override
    public void onReload() {
        view.view.refreshItems();
    }
}
