/*
 * Shared listener that dismisses whichever dialog was clicked, whatever button was pressed; it
 * keeps no state, so INSTANCE can be reused.
 */
package brivanor;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {

	public static final DismissClickListener INSTANCE = new DismissClickListener();

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
