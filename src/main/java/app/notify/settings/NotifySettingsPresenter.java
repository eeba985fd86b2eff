/*
 * Drives the notification settings screen. It loads email settings and referee status from the web
 * API, builds the flat list of setting rows from stored preferences and config, and sends edited
 * email settings back. Each request goes through FlowableUtils.applySchedulers, is handed to a
 * dedicated observer, and its Disposable is added to the model's shared holder. Observers reach
 * back into this presenter through the small static holder classes they cast their listener to,
 * then refresh or rebuild the view. buildItems reads only preferences and config, so server values
 * show only after an observer has committed them.
 */
package app.notify.settings;

import android.text.TextUtils;

import androidx.annotation.VisibleForTesting;

import app.aldalor.NonGooglePlayPrefs;
import app.config2.AppConfig;
import app.config3.ModuleType;
import currency.CurrencySettings;
import app.errorhandling.DisposableHolder;
import app.locale.LocaleHelper;
import app.locale.LanguageStringResIdsKt;
import app.resources8.DrawableIds;
import app.resources8.MemberPrefs;
import app.resources8.StringResourceIds;
import app.resources8.FlowableUtils;
import app.common.ReflectionUtils;
import app.settings.SettingDivider;
import app.settings.SettingEntry;
import app.settings.SettingRowWithDetail;
import app.settings.SettingRowWithValue;
import app.settings.EmailSettingItem;
import app.settings.SwitchSettingItem;
import com.torlanix.data.model.notify.EmailNotificationData;
import com.torlanix.retrofit.TorlaNixApiClient;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public class NotifySettingsPresenter {

    public SettingView view;
    public NotifyModel model;
    public SettingItemContext store;
    public MemberPrefs account;

    public NotifySettingsPresenter(SettingView view, NotifyModel model, SettingItemContext store, MemberPrefs account) {
        this.view = view;
        this.model = model;
        this.store = store;
        this.account = account;
    }

    /**
     * Does nothing without an active session; otherwise it fetches the email settings for the
     * configured shop, and EmailNotificationObserver stores them and refreshes the view.
     */
    public void loadEmailSetting() {
        if (!ReflectionUtils.hasActiveSession()) {
            return;
        }
        NotifyModel.EmailNotifyListener listener = new EmailNotifyImpl(this);
        DisposableHolder disposables = model.disposables;
        int shopId = AppConfig.INSTANCE.getShopId();
        Disposable disposable = (Disposable) FlowableUtils.applySchedulers(TorlaNixApiClient.instance.webApiService.getEmailNotificationSetting(shopId))
                .subscribeWith(new EmailNotificationObserver(model, listener));
        disposables.disposables.add(disposable);
    }

    /**
     * Gives EmailNotificationObserver a path back to this presenter; the observer casts its
     * listener to this exact class, so another EmailNotifyListener implementation would fail
     * there.
     */
    static class EmailNotifyImpl implements NotifyModel.EmailNotifyListener {
        final NotifySettingsPresenter presenter;
        EmailNotifyImpl(NotifySettingsPresenter notifySettingsPresenter) {
            this.presenter = notifySettingsPresenter;
        }
    }

    /**
     * Asks whether the member has a referee, passing the member code and the stored
     * new-referee-login flag. route becomes RefereeStatusObserver's navigate flag: with true and
     * no referee bound it opens the referee screen, otherwise it refreshes the view.
     */
    public void loadRefereeStatus(boolean route) {
        String memberCode = account.getMemberCode();
        boolean newRefereeLogin = store.settingsStore.isNewRefereeLogin();
        int shopId = AppConfig.INSTANCE.getShopId();
        Flowable flowable = FlowableUtils.applySchedulers(TorlaNixApiClient.instance.webApiService.getIsHasReferee(shopId, memberCode, newRefereeLogin));
        NotifyModel.RefereeCallback callback = new RefereeCallbackImpl(this);
        Disposable disposable = (Disposable) flowable.subscribeWith(new RefereeStatusObserver(model, route, callback));
        model.disposables.disposables.add(disposable);
    }

    /**
     * Gives RefereeStatusObserver a path back to this presenter; the observer casts its callback
     * to this class.
     */
    static class RefereeCallbackImpl implements NotifyModel.RefereeCallback {
        final NotifySettingsPresenter presenter;
        RefereeCallbackImpl(NotifySettingsPresenter notifySettingsPresenter) {
            this.presenter = notifySettingsPresenter;
        }
    }

    /**
     * Starts each call from a new list, so rebuilding never duplicates rows. The order is fixed:
     * optional email-language rows, push switches, email switches, SMS switch, a divider, then the
     * other section.
     */
    public void buildItems() {
        SettingItemsBuilder state = model.state;
        state.items = new ArrayList<>();
        NotifySettingsStore prefs = state.context.settingsStore;
        // The language rows need both a session and the language flag that
        // EmailNotificationObserver sets when the server returns a language type.
        if (ReflectionUtils.hasActiveSession() && prefs.preferences.getBoolean("com.torlanix.switch.email.lang.status", false)) {
            CurrencySettings currencySettings = new CurrencySettings(state.context.appContext);
            // Keep only the configured languages that are enabled in the settings
            Map map = new java.util.LinkedHashMap();
            Set enabledLanguages = currencySettings.getAvailableLanguages();
            // Iteration follows the order of the map from mapAllLanguageStringResId, and the
            // LinkedHashMap keeps that order.
            for (Map.Entry entry : (Set<? extends Map.Entry>) LanguageStringResIdsKt.mapAllLanguageStringResId(currencySettings).entrySet()) {
                String key = (String) entry.getKey();
                Map value = (Map) entry.getValue();
                if (enabledLanguages.contains(key)) {
                    map.put(key, value);
                }
            }
            // The language choice is shown only when there is more than one language
            if (map.size() > 1) {
                state.items.add(new EmailSettingItem(state.getString(StringResourceIds.setting_email_lang_notify_title), 1));
                state.items.add(new EmailSettingItem(LocaleHelper.getDisplayName(new CurrencySettings(state.context.appContext),
                        state.context.settingsStore.getEmailLangType()), 3));
            }
        }
        state.items.add(new EmailSettingItem(state.getString(StringResourceIds.setting_notify_title), 1));
        state.items.add(new SwitchSettingItem(DrawableIds.icon_common_sale, state.getString(StringResourceIds.setting_promotion_title),
                state.getString(StringResourceIds.setting_promotion_msg), prefs.isEmailEnabled("pref_promotion", prefs.preferences), 3));
        state.items.add(new SwitchSettingItem(DrawableIds.icon_common_progress, state.getString(StringResourceIds.setting_trades_order_title),
                state.getString(StringResourceIds.setting_trades_order_msg), prefs.isEmailEnabled("pref_trades_order", prefs.preferences), 1));
        state.items.add(new SwitchSettingItem(DrawableIds.ic_icon_common_heart, state.getString(StringResourceIds.product_notification),
                state.getString(StringResourceIds.product_notification_wording), prefs.isEmailEnabled("pref_price_drop", prefs.preferences), 0));
        state.items.add(new SwitchSettingItem(DrawableIds.icon_common_qa, state.getString(StringResourceIds.setting_qa_title),
                state.getString(StringResourceIds.setting_qa_msg), prefs.isEmailEnabled("pref_serv_reply", prefs.preferences), 2));
        AppConfig appConfig = AppConfig.INSTANCE;
        // The CyteRo push switch appears only when that module is enabled in the app config.
        if (appConfig.isEnabledFor(ModuleType.CyteRo)) {
            state.items.add(new SwitchSettingItem(DrawableIds.icon_cytero_price, state.getString(StringResourceIds.setting_cytero_title),
                    state.getString(StringResourceIds.setting_cytero_msg), prefs.isEmailEnabled("pref_cytero", prefs.preferences), 4));
        }
        state.items.add(new EmailSettingItem(state.getString(StringResourceIds.setting_email_notify_title), 0));
        // The email rows read the pref_email_* keys written by EmailNotificationObserver, which
        // are separate from the push keys for the same topics.
        state.items.add(new SwitchSettingItem(DrawableIds.icon_common_sale, state.getString(StringResourceIds.setting_email_promotion_title),
                state.getString(StringResourceIds.setting_promotion_msg), prefs.isEmailEnabled("pref_email_promotion", prefs.preferences), 7));
        state.items.add(new SwitchSettingItem(DrawableIds.icon_common_progress, state.getString(StringResourceIds.setting_email_trades_order_title),
                state.getString(StringResourceIds.setting_trades_order_msg), prefs.isEmailEnabled("pref_email_trades_order", prefs.preferences), 6));
        state.items.add(new SwitchSettingItem(DrawableIds.ic_icon_common_heart, state.getString(StringResourceIds.product_email),
                state.getString(StringResourceIds.product_notification_wording), prefs.isEmailEnabled("pref_email_price_drop", prefs.preferences), 5));
        state.items.add(new EmailSettingItem(state.getString(StringResourceIds.setting_sms_notify_title), 1));
        state.items.add(new SwitchSettingItem(DrawableIds.icon_common_sale, state.getString(StringResourceIds.setting_sms_promote_title),
                state.getString(StringResourceIds.setting_sms_promote_msg), prefs.isEmailEnabled("pref_sms_promote", prefs.preferences), 8));
        state.items.add(new SettingDivider());
        state.items.add(new EmailSettingItem(state.getString(StringResourceIds.setting_other_title), 2));
        state.items.add(new SettingRowWithValue(DrawableIds.icon_common_currentversion, state.getString(StringResourceIds.setting_version_title),
                appConfig.getVersionName(), 0));
        SettingItemContext context = state.context;
        NonGooglePlayPrefs nonGooglePlayPrefs = NonGooglePlayPrefs.Companion.getInstance(context.appContext);
        // Builds outside Google Play get an update-check entry in place of the rating row.
        if (nonGooglePlayPrefs.isNonGooglePlay()) {
            state.items.add(new SettingEntry(DrawableIds.icon_upgrade, state.getString(StringResourceIds.setting_update_check_title), 4));
        } else {
            state.items.add(new SettingRowWithValue(DrawableIds.icon_common_rate, state.getString(StringResourceIds.setting_rating_title),
                    state.getString(StringResourceIds.setting_rating_msg), 1));
        }
        // With the referee module on, a non-empty stored referee store shows the name and store
        // through the format string. A missing or empty store shows the prompt row instead.
        if (appConfig.isEnabledFor(ModuleType.Referee)) {
            String refereeStore = state.context.settingsStore.preferences.getString("newrefereeStore", null);
            if (!TextUtils.isEmpty(refereeStore)) {
                state.items.add(new SettingRowWithValue(DrawableIds.icon_common_recommend, state.getString(StringResourceIds.referee),
                        String.format(state.getString(StringResourceIds.setting_referee_msg2), refereeStore,
                        state.context.settingsStore.preferences.getString("newrefereeName", null)), 2));
            } else {
                state.items.add(new SettingRowWithDetail(DrawableIds.icon_common_recommend, state.getString(StringResourceIds.referee),
                        state.getString(StringResourceIds.setting_referee_msg1)));
            }
        }
        state.items.add(new SettingEntry(DrawableIds.icon_common_privacy, state.getString(StringResourceIds.setting_privacy_announcement), 2));
        // The service announcement entry depends on a push config flag, not on a module type.
        if (AppConfig.INSTANCE.getPushConfig().getHasSidebarServiceDescriptionisEnable()) {
            state.items.add(new SettingEntry(DrawableIds.icon_common_service, state.getString(StringResourceIds.setting_service_announcement), 3));
        }
        state.items.add(new SettingEntry(DrawableIds.icon_common_clean, state.getString(StringResourceIds.setting_clear_temp_title), 0));
        state.items.add(new SettingEntry(DrawableIds.icon_common_opensource, state.getString(StringResourceIds.setting_3rd_party_sorfware_notice), 1));
        // The view receives the same list object that stays in the shared state.
        this.view.setItemList(model.state.items);
    }

    /**
     * Without a session the member route opens and nothing is saved. Otherwise the SMS promotion
     * preference is toggled, the stored email notify data is updated for that key, and then the
     * combined email settings are sent.
     */
    public void saveSettings() {
        if (!ReflectionUtils.hasActiveSession()) {
            view.openMemberRoute();
            return;
        }
        SettingItemsBuilder state = model.state;
        if (ReflectionUtils.hasActiveSession()) {
            NotifySettingsStore prefs = state.context.settingsStore;
            prefs.toggleEmailPreference("pref_sms_promote", prefs.preferences);
            prefs.updateEmailNotifyData("pref_sms_promote", prefs.preferences);
        }
        updateEmailSetting();
    }

    /**
     * Builds the request body from stored state, and a null body means nothing is sent.
     * UpdateEmailObserver reacts only to API0002, so a successful save leaves the view as it is.
     */
    public final void updateEmailSetting() {
        NotifyModel.EmailSettingListener listener = new EmailSettingImpl(this);
        EmailNotificationData data = model.state.buildEmailNotificationData();
        if (data != null) {
            DisposableHolder disposables = model.disposables;
            int shopId = AppConfig.INSTANCE.getShopId();
            Disposable disposable = (Disposable) FlowableUtils.applySchedulers(TorlaNixApiClient.instance.webApiService.updateEmailNotificationSetting(shopId, data))
                    .subscribeWith(new UpdateEmailObserver(model, listener));
            disposables.disposables.add(disposable);
        }
    }

    /**
     * Gives UpdateEmailObserver a path back to this presenter; the observer casts its listener to
     * this class.
     */
    static class EmailSettingImpl implements NotifyModel.EmailSettingListener {
        final NotifySettingsPresenter presenter;
        EmailSettingImpl(NotifySettingsPresenter notifySettingsPresenter) {
            this.presenter = notifySettingsPresenter;
        }
    }

    // "major.minor.patch" -> major * 1000000 + minor * 1000 + patch
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public int parseVersionCode(String versionName) {
        int value = 0;
        // split takes a regex, so the dot is escaped. Any input that does not split into exactly
        // three parts returns 0; for example, "1.2" gives 0.
        String[] version = versionName.split("\\.");
        if (version.length == 3) {
            // For example, "2.15.7" gives 2000000 + 15000 + 7 = 2015007. A non-numeric part makes
            // parseInt throw NumberFormatException, and the result fits in an int only while major
            // stays at or below 2147.
            int major = Integer.parseInt(version[0]) * 1000000;
            int minor = Integer.parseInt(version[1]) * 1000;
            int patch = Integer.parseInt(version[2]);
            value = major + minor + patch;
        }
        return value;
    }
}
