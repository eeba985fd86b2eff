/*
 * Click handler that opens the main activity using the context held by its DialogHost. A null host
 * makes onClick throw NullPointerException.
 */
package dialogs;

import android.view.View;

import app.cache.gh.NavigationHelper;

public class ClickListener implements View.OnClickListener {
    public final DialogHost host;

    public ClickListener(DialogHost host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        NavigationHelper.openMainActivity(host.context);
    }
}
