/*
 * Holds the settings presenter for a profile listener; the class body defines no methods of its
 * own.
 */
package app.notify.settings;

/**
 * Profile listener holding the settings presenter.
 */
public class PushProfileCallback implements NotifyModel.NotifyProfileListener {
    public final NotifySettingsPresenter presenter;

    public PushProfileCallback(NotifySettingsPresenter presenter) {
        this.presenter = presenter;
    }

}
