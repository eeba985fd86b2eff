/*
 * Wraps a private SharedPreferences file and the account's CurrencySettings to read and write
 * notification settings: email flags, referee details and the email language. It also keeps a JSON
 * copy of EmailNotificationData under pref_email_notify_data, which updateEmailNotifyData rewrites
 * from the current flags. Several methods take a SharedPreferences argument instead of using the
 * field, so callers choose which file they act on. Direct edits here go through commit, which
 * blocks until the file is written.
 */
package app.notify.settings;

import android.content.Context;
import android.content.SharedPreferences;

import currency.CurrencySettings;
import app.api.url.ApiUrls;
import app.resources8.PreferenceUtils;
import com.torlanix.data.model.notify.EmailNotificationData;

/**
 * This store provide the partial data of preferences and account.
 */
public class NotifySettingsStore {
    public CurrencySettings accountInfo;
    public SharedPreferences preferences;

    public NotifySettingsStore(Context context) {
        accountInfo = new CurrencySettings(context);
        preferences = context.getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE);

    }

    /**
     * Falls back to the account's current language when no email language has been stored.
     */
    public String getEmailLangType() {
        String emailLangType;

        emailLangType = preferences.getString(
                "com.torlanix.email.lang.type",
                accountInfo.getCurrentLanguage()
        );

        return emailLangType;
    }

    /**
     * Example: with nothing stored, pref_email_promotion reads true and pref_sms_promote reads
     * false. A non-boolean value under the key makes getBoolean throw ClassCastException, which
     * yields false.
     */
    public final boolean isEmailEnabled(String preferenceKey, SharedPreferences preferences) {
        boolean isEnabled;
        try {
            switch (preferenceKey) {
                case "pref_email_trades_order":
                case "pref_email_promotion":
                case "pref_email_price_drop":
                    // these preferences default to true
                    isEnabled = preferences.getBoolean(preferenceKey, true);
                    break;
                default:
                    isEnabled = preferences.getBoolean(preferenceKey, false);
            }
        } catch (ClassCastException e) {
            isEnabled = false;
        }

        return isEnabled;
    }

    public void setNewRefereeLogin(boolean isLogin) {
        PreferenceUtils.putBoolean2(preferences, "newrefereelogin", isLogin);
    }

    public void setNewRefereeName(String refereeName) {
        preferences.edit().putString("newrefereeName", refereeName).commit();
    }

    public void setNewRefereeStore(String storeName) {
        preferences.edit().putString("newrefereeStore", storeName).commit();
    }

    /**
     * Goes through isEmailEnabled, so it defaults to false and turns a non-boolean stored value
     * into false.
     */
    public boolean isNewRefereeLogin() {
        return isEmailEnabled("newrefereelogin", preferences);
    }

    public boolean isNewRefereeBindMan() {
        return preferences.getBoolean("newrefereebindman", false);
    }

    /**
     * Example: a pref_email_price_drop that was never written reads true, so false is committed.
     */
    public final void toggleEmailPreference(String preferenceKey, SharedPreferences preferences) {
        boolean isEnabled = isEmailEnabled(preferenceKey, preferences);
        preferences.edit().putBoolean(preferenceKey, !isEnabled).commit();
    }

    /**
     * Run this after a flag changes so the stored JSON picks up the new value.
     */
    public final void updateEmailNotifyData(String preferenceKey, SharedPreferences preferences) {
        String emailNotifyJson = preferences.getString("pref_email_notify_data", "");
        EmailNotificationData emailNotificationData = ApiUrls.gson.fromJson(emailNotifyJson, EmailNotificationData.class);
        // An empty or missing snapshot parses to null under Gson, so nothing is written.
        if (emailNotificationData == null) {
            return;
        }
        switch (preferenceKey) {
            case "pref_email_promotion":
                emailNotificationData.setIsEnableEDM(isEmailEnabled(preferenceKey, preferences));
                break;
            case "pref_email_price_drop":
                emailNotificationData.setIsEnablePriceReduction(isEmailEnabled(preferenceKey, preferences));
                break;
            case "pref_email_trades_order":
                emailNotificationData.setIsEnableTradesOrder(isEmailEnabled(preferenceKey, preferences));
                break;
            case "pref_sms_promote":
                emailNotificationData.setIsEnableEdmSMS(isEmailEnabled(preferenceKey, preferences));
                break;
            case "com.torlanix.email.lang.type":
                // Uses this store's own preferences and account language, not the preferences
                // argument.
                emailNotificationData.setLanguageType(getEmailLangType());
                break;
        }
        // Keys not listed above still rewrite the snapshot, unchanged.
        preferences.edit().putString("pref_email_notify_data", ApiUrls.gson.toJson(emailNotificationData)).commit();
    }
}
