/*
 * Dialog button listener that, on any button press, calls ActivityNavigator.navigate with the
 * context of the fragment it was built with.
 */
package brivanor;

import android.content.DialogInterface;

import app.router2.ActivityNavigator;
import com.torlanix.brivanor.v2.BrivaNorFragmentV2;

public class BrivaNorDialogListener implements DialogInterface.OnClickListener {

	public final BrivaNorFragmentV2 fragment;

	public BrivaNorDialogListener(BrivaNorFragmentV2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// getContext returns null once the fragment is detached.
		ActivityNavigator.navigate(this.fragment.getContext());
	}
}
