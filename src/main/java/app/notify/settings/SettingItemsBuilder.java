/*
 * Holds what is needed to assemble settings rows: the item context, an email language option list
 * and the resulting items. buildEmailNotificationData parses the stored JSON snapshot, and
 * getString resolves string resources through the context.
 */
package app.notify.settings;

import app.api.url.ApiUrls;
import app.settings.SettingItem;
import com.torlanix.data.model.notify.EmailNotificationData;
import com.torlanix.data.model.notify.NotifyProfileReturnCode;

import java.util.ArrayList;
import java.util.List;

public class SettingItemsBuilder {
    public List<SettingItem> items;
    public NotifyProfileReturnCode profileReturnCode;
    public List<EmailLangOption> sections = new ArrayList<>();
    public SettingItemContext context;

    public SettingItemsBuilder(SettingItemContext itemContext) {
        this.context = itemContext;
    }

    public EmailNotificationData buildEmailNotificationData() {
        // With no snapshot stored, the empty default parses to null, so callers must handle a null
        // result.
        String emailNotifyJson = context.settingsStore.preferences.getString("pref_email_notify_data", "");

        return ApiUrls.gson.fromJson(emailNotifyJson, EmailNotificationData.class);
    }

    public final String getString(int stringId) {
        return context.appContext.getResources().getString(stringId);
    }
}
