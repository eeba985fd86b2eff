package app.notify.settings;

/**
 * Asks the presenter's view to reload the settings.
 */
public class NotifyRefreshCallbackB implements NotifyModel.ReloadListener {
    public final NotifySettingsPresenter view;

    public NotifyRefreshCallbackB(NotifySettingsPresenter view) {
        this.view = view;
    }

    @Override
    public void onReload() {
        view.view.refreshItems();
    }
}
