/*
 * Describes one pager tab: the fragment class name, its arguments, its visible title, and the tag
 * used to choose the starting tab.
 */
package app.shopinfo;

import android.os.Bundle;

public class TabInfo {
    public final String fragmentClass;
    public Bundle arguments;
    public CharSequence title;
    public String tag;

    public TabInfo(String tabFragment, Bundle tabBundle, String tabName, String tabTag) {
        this.fragmentClass = tabFragment;
        this.arguments = tabBundle;
        this.title = tabName;
        this.tag = tabTag;
    }
}
