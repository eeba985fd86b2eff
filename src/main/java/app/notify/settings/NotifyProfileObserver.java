/*
 * Receives the push notification profile list and caches it in the shared state for later updates
 * by NotifyModel.updatePushSwitch. It mirrors the switch of each of the five known profile types
 * into its preference key, then has the presenter rebuild the item list. Errors are reported and
 * still lead to a rebuild from the values already stored.
 */
package app.notify.settings;

import android.content.SharedPreferences;

import app.errorhandling.ErrorHandler;
import app.errorhandling.ErrorHandlingSubscriber;
import app.payment.TradeTraceStep;
import com.torlanix.data.model.notify.NotifyProfile;
import com.torlanix.data.model.notify.NotifyProfileReturnCode;

public class NotifyProfileObserver extends ErrorHandlingSubscriber<NotifyProfileReturnCode> {
    public final NotifyModel model;
    public final NotifyModel.NotifyProfileListener listener;

    public NotifyProfileObserver(NotifyModel model, NotifyModel.NotifyProfileListener listener) {
        this.model = model;
        this.listener = listener;
    }

    @Override
    public void onError(Throwable e) {
        ErrorHandler.handleError(e);
        // The listener must be a PushProfileCallback or this cast throws; the list is rebuilt
        // even after an error, from the stored values.
        PushProfileCallback pushProfileCallback = (PushProfileCallback) listener;
        pushProfileCallback.presenter.buildItems();
    }

    @Override
    public void onNext(NotifyProfileReturnCode value) {
        // Cached before the preferences are written so updatePushSwitch can later send this same
        // list back.
        this.model.state.profileReturnCode = value;
        SharedPreferences.Editor editor = this.model.state.context.settingsStore.preferences.edit();

        // Types outside the five listed steps are ignored; if a type appears twice, the later
        // profile wins because each put overwrites the key.
        for (NotifyProfile profile : value.Data.APPPushProfileList) {
            if (profile.type.equals(TradeTraceStep.Activity.name()))
                editor.putBoolean("pref_promotion", profile.switchValue);
            if (profile.type.equals(TradeTraceStep.TraceList.name()))
                editor.putBoolean("pref_price_drop", profile.switchValue);
            if (profile.type.equals(TradeTraceStep.TradesOrder.name()))
                editor.putBoolean("pref_trades_order", profile.switchValue);
            if (profile.type.equals(TradeTraceStep.CyteRo.name()))
                editor.putBoolean("pref_cytero", profile.switchValue);
            if (profile.type.equals(TradeTraceStep.CustomerService.name()))
                editor.putBoolean("pref_serv_reply", profile.switchValue);
        }

        // Committed before buildItems runs, because buildItems reads these same keys.
        editor.commit();

        PushProfileCallback pushProfileCallback = (PushProfileCallback) listener;
        pushProfileCallback.presenter.buildItems();
    }
}
