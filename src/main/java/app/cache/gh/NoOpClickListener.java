/*
 * Dialog click listener that ignores every click.
 */
package app.cache.gh;

import android.content.DialogInterface;

public class NoOpClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
