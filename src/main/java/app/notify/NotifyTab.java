/*
 * Describes one notification pager tab: the fragment class to create, its arguments, the tab title
 * and whether a badge dot is shown.
 */
package app.notify;

import android.os.Bundle;

public class NotifyTab {

    public final String fragmentClassName;
    public Bundle arguments;

    public NotifyTab(String fragmentName, Bundle arguments, String title, boolean hasBadge) {
        this.fragmentClassName = fragmentName;
        this.arguments = arguments;
        this.title = title;
        this.hasBadge = hasBadge;
    }

    public CharSequence title;
    public boolean hasBadge;
}
