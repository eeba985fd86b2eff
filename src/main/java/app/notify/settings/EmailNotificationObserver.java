/*
 * Handles the server's reply to the email notification settings request. On the success code it
 * serialises the returned data to JSON and copies the email and SMS switches, the email address
 * and the email language into the settings preferences. It then commits them and refreshes the
 * presenter's view. On API0002 it shows the server's message as an error. The listener must be the
 * presenter's EmailNotifyImpl, since both branches cast it to reach the presenter.
 */
package app.notify.settings;

import android.content.SharedPreferences;

import app.api.url.ApiErrorCode;
import app.api.url.ApiUrls;
import app.util2.EnumUtils;
import app.errorhandling.ErrorHandlingSubscriber;
import com.torlanix.data.model.notify.EmailNotification;
import com.torlanix.data.model.notify.EmailNotificationData;

public class EmailNotificationObserver extends ErrorHandlingSubscriber<EmailNotification> {
    public final NotifyModel model;
    public final NotifyModel.EmailNotifyListener listener;

    public EmailNotificationObserver(NotifyModel model, NotifyModel.EmailNotifyListener listener) {
        this.model = model;
        this.listener = listener;
    }

    @Override
    public void onNext(EmailNotification value) {
        // Only API0001 and API0002 are acted on; any other matched code passes through the switch
        // with no effect.
        ApiErrorCode errorCode = EnumUtils.findEnum(value.getReturnCode(), ApiErrorCode.values());
        switch (errorCode) {
            case API0001:
                // A success reply without data leaves the preferences and the view untouched.
                if (value.getData() != null) {
                    EmailNotificationData data = value.getData();
                    NotifySettingsStore prefs = this.model.state.context.settingsStore;
                    // The whole data object is kept as JSON alongside the individual flags written
                    // below.
                    String json = ApiUrls.gson.toJson(data);
                    SharedPreferences.Editor editor = prefs.preferences.edit();
                    editor.putString("pref_email_notify_data", json);
                    editor.putBoolean("pref_email_promotion", data.getIsEnableEDM());
                    editor.putBoolean("pref_email_price_drop", data.getIsEnablePriceReduction());
                    editor.putBoolean("pref_email_trades_order", data.getIsEnableTradesOrder());
                    editor.putBoolean("pref_sms_promote", data.getIsEnableEdmSMS());
                    editor.putString("com.login.member.email", data.getEmail());
                    // A non-null language turns the email-language flag on, and an empty one falls
                    // back to the account's fallback language. For example, "" stores the fallback
                    // language while "en" stores "en". A null language turns the flag off, so
                    // buildItems hides the language rows.
                    if (data.getLanguageType() != null) {
                        editor.putBoolean("com.torlanix.switch.email.lang.status", true);
                        editor.putString("com.torlanix.email.lang.type",
                                data.getLanguageType().isEmpty() ? prefs.accountInfo.getFallbackLanguage() : data.getLanguageType());
                    } else {
                        editor.putBoolean("com.torlanix.switch.email.lang.status", false);
                        editor.putString("com.torlanix.email.lang.type", prefs.accountInfo.getFallbackLanguage());
                    }
                    // commit writes synchronously, so the values are stored before the view is
                    // refreshed.
                    editor.commit();
                    NotifySettingsPresenter.EmailNotifyImpl impl = (NotifySettingsPresenter.EmailNotifyImpl) this.listener;
                    impl.presenter.view.refreshItems();
                }
                break;
            case API0002: {
                NotifySettingsPresenter.EmailNotifyImpl impl = (NotifySettingsPresenter.EmailNotifyImpl) this.listener;
                impl.presenter.view.showError(value.getMessagae());
                break;
            }
        }
    }
}
