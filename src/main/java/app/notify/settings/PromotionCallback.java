package app.notify.settings;

/**
 * Asks the presenter's view to reload the settings.
 */
public class PromotionCallback implements NotifyModel.ReloadListener {
    public final NotifySettingsPresenter view;

    public PromotionCallback(NotifySettingsPresenter view) {
        this.view = view;
    }

    @Override
    public void onReload() {
        view.view.refreshItems();
    }
}
