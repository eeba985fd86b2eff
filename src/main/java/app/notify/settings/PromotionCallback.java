package app.notify.settings;

/**
 * Asks the presenter's view to reload the settings.
 */
public class PromotionCallback implements NotifyModel.ReloadListener {
    public final NotifySettingsPresenter presenter;

    public PromotionCallback(NotifySettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onReload() {
        presenter.view.refreshItems();
    }
}
