package employee;

import android.app.Activity;
import android.content.DialogInterface;

import com.torlanix.settings.referee.RefereeEmployeeListFragment;

/**
 * OK of the referee error dialog: closes it and leaves the screen.
 */
public class ErrorOkListener implements DialogInterface.OnClickListener {

	public final RefereeEmployeeListFragment fragment;

	public ErrorOkListener(RefereeEmployeeListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		Activity activity = fragment.getActivity();
		if (activity != null) {
			activity.finish();
		}
	}
}
