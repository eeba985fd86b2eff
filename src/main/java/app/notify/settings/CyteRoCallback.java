/*
 * Implements the reload listener by having the presenter's view refresh its item list whenever a
 * reload is signalled.
 */
package app.notify.settings;

public class CyteRoCallback implements NotifyModel.ReloadListener {
    public final NotifySettingsPresenter presenter;

    public CyteRoCallback(NotifySettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onReload() {
        presenter.view.refreshItems();
    }
}
