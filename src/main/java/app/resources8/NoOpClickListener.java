/*
 * Dialog click listener that does nothing; the activity argument is not kept, so any response is
 * left to the dialog's own default handling.
 */
package app.resources8;

import android.content.DialogInterface;

import com.torlanix.MainActivity;

public class NoOpClickListener implements DialogInterface.OnClickListener {

    public NoOpClickListener(MainActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // no operation
    }
}
