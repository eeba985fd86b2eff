/*
 * Pairs an email language id with its display label; the label stays mutable.
 */
package app.notify.settings;

import androidx.annotation.NonNull;

public class EmailLangOption {
    public final int id;
    @NonNull public String label;

    public EmailLangOption(int id, @NonNull String label) {
        this.id = id;
        this.label = label;
    }
}
