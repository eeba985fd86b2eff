package app.notify.settings;

/**
 * Asks the presenter's view to reload the settings.
 */
public class CyteRoCallback implements NotifyModel.ReloadListener {
    public final NotifySettingsPresenter view;

    public CyteRoCallback(NotifySettingsPresenter view) {
        this.view = view;
    }

    @Override
    public void onReload() {
        view.view.refreshItems();
    }
}
