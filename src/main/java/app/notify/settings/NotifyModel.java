/*
 * Holds the shared settings state, the preferences context and the subscription holder used by the
 * presenter and the response observers, and pushes one push-notification switch change to the
 * server. updatePushSwitch reads the stored preference for the given step, writes it into each
 * matching profile in the cached profile list, and sends the whole list back. Subscriptions go
 * into the shared holder so they can be disposed together. Apart from ReloadListener, the nested
 * interfaces are empty markers that observers cast to concrete presenter callbacks.
 */
package app.notify.settings;

import app.errorhandling.DisposableHolder;
import app.errorhandling.ErrorHandler;
import app.errorhandling.ErrorHandlingSubscriber;
import app.payment.TradeTraceStep;
import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.notify.NotifyProfile;
import com.torlanix.data.model.notify.NotifyProfileReturnCode;
import com.torlanix.retrofit.TorlaNixApiClient;

import io.reactivex.disposables.Disposable;

public class NotifyModel {

    public SettingItemsBuilder state;
    public SettingItemContext store;

    public DisposableHolder disposables;

    public NotifyModel(SettingItemContext store, SettingItemsBuilder state, DisposableHolder disposables) {
        this.store = store;
        this.state = state;
        this.disposables = disposables;
    }

    public void updatePushSwitch(TradeTraceStep tradeTraceStep, final NotifyModel.ReloadListener listener) {
        NotifyProfileReturnCode returnCode = state.profileReturnCode;
        // Without a profile list cached by NotifyProfileObserver there is nothing to send, so the
        // call returns without doing anything.
        if (returnCode == null) return;

        // A step not listed in the switch keeps enable false, which switches its matching profiles
        // off.
        boolean enable = false;
        switch (tradeTraceStep) {
            case TradesOrder: {
                NotifySettingsStore prefs = state.context.settingsStore;
                enable = prefs.isEmailEnabled("pref_trades_order", prefs.preferences);
                break;
            }
            case Activity: {
                NotifySettingsStore prefs = state.context.settingsStore;
                enable = prefs.isEmailEnabled("pref_promotion", prefs.preferences);
                break;
            }
            case CyteRo: {
                NotifySettingsStore prefs = state.context.settingsStore;
                enable = prefs.isEmailEnabled("pref_cytero", prefs.preferences);
                break;
            }
            case CustomerService: {
                NotifySettingsStore prefs = state.context.settingsStore;
                enable = prefs.isEmailEnabled("pref_serv_reply", prefs.preferences);
                break;
            }
            case TraceList: {
                NotifySettingsStore prefs = state.context.settingsStore;
                enable = prefs.isEmailEnabled("pref_price_drop", prefs.preferences);
                break;
            }
        }

        // Profiles are matched by enum name, so a profile typed "TradesOrder" takes the
        // pref_trades_order value; the cached list is changed in place and stays changed for later
        // calls.
        for (NotifyProfile profile : returnCode.Data.APPPushProfileList) {
            if (profile.type.equals(tradeTraceStep.name())) {
                profile.switchValue = enable;
            }
        }

        // The full profile list is sent, not only the changed entry.
        Disposable d = TorlaNixApiClient.updateNotifyProfile(returnCode)
                .subscribeWith(new ErrorHandlingSubscriber<ReturnCode>() {
                    @Override
                    public void onError(Throwable e) {
                        ErrorHandler.handleError(e);
                        // On failure the listener reloads so the view can redraw from stored
                        // state; a successful reply does nothing.
                        listener.onReload();
                    }

                    @Override
                    public void onNext(ReturnCode value) {
                    }
                });
        disposables.disposables.add(d);
    }

    public interface NotifyProfileListener {
    }

    public interface ReloadListener {
        void onReload();
    }

    public interface EmailNotifyListener {
    }

    public interface RefereeCallback {
    }

    public interface RefereeSettingListener {
    }

    public interface EmailSettingListener {
    }
}
