/*
 * Appends a new EmailLangOption, built from the id and label, to the raw list.
 */
package app.notify.settings;

import java.util.List;

public final class SettingItemFactory {
    public static void addItem(
        int id,
        String label,
        List sections) {
        sections.add(new EmailLangOption(id, label));
    }
}
